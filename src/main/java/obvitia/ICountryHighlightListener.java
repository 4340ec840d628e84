/*
 * Single callback for highlight changes of a Country; CountryDisplay implements it and registers
 * through Country.addHighlightListener.
 */
package obvitia;

public interface ICountryHighlightListener {

    void onCountryHighlightChanged();
}
