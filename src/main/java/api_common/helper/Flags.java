/*
 * Holds a fixed table that pairs lowercase two-letter country codes with country names, plus an
 * "unknown" placeholder, in two maps that mirror each other. The private constructor fills both
 * maps pair by pair, and getInstance builds that one object on its first call and returns the same
 * object on every later call. getCodes answers code-to-name lookups, and getNames answers
 * name-to-code lookups in name order. Both accessors hand out the maps themselves rather than
 * copies, so the table is state shared by every caller.
 */
package api_common.helper;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Declared final with only a private constructor, so no subclass or outside code can make a second
 * table, and getInstance is the only way in.
 */
public final class Flags
{
	/**
	 * Stays null until the first getInstance call, which assigns it. After that it always refers
	 * to the same object, whose two maps every caller shares.
	 */
	private static Flags m_hInstance;
	/**
	 * Maps a code to its display name, for example "de" to "Germany" and "unknown" to "---".
	 * Lookups are exact and case-sensitive, so "DE" or "de " finds nothing and get returns null.
	 * Being a HashMap, it accepts a null key in get and simply returns null, and its iteration
	 * order follows hashing rather than the order of the puts below.
	 */
	private final HashMap<String, String> m_arrCodes;
	/**
	 * The reverse of m_arrCodes, keyed by name. Because it is a TreeMap with natural String order,
	 * iteration is by UTF-16 character value, so uppercase and punctuation sort before lowercase.
	 * "---" therefore comes before every country name, since '-' is 0x2D and 'A' is 0x41. A get
	 * with a null key throws NullPointerException instead of returning null.
	 */
	private final TreeMap<String, String> m_arrNames;

	/**
	 * Sets the shared field to null explicitly, which leaves it in the state getInstance checks
	 * for when deciding to build the table.
	 */
	static
	{
		m_hInstance = null;
	}

	/**
	 * Fills both maps with every pair, putting the code-to-name entry first and the name-to-code
	 * entry second. The two maps stay exact inverses only while no code and no name repeats. A
	 * repeated key would overwrite the earlier value in one map while the other map kept both
	 * entries.
	 */
	private Flags()
	{
		// Both maps are created here and never replaced, since the fields are final. Their
		// contents, however, can still be changed by anyone holding the references returned by the
		// accessors.
		m_arrCodes = new HashMap<String, String>();
		m_arrNames = new TreeMap<String, String>();
		// The placeholder entry uses the word "unknown" as its code and "---" as its name. A
		// caller that has no real country can still look up a value in either direction, for
		// example getNames().get("---") gives "unknown".
		m_arrCodes.put("unknown", "---");
		m_arrNames.put("---", "unknown");
		// Every later pair follows the same two-line pattern, with a lowercase two-letter code and
		// a name in title case. When adding a country, both lines must be added, or one direction
		// of lookup will lack it.
		m_arrCodes.put("ad", "Andorra");
		m_arrNames.put("Andorra", "ad");
		m_arrCodes.put("ae", "United Arab Emirates");
		m_arrNames.put("United Arab Emirates", "ae");
		m_arrCodes.put("af", "Afghanistan");
		m_arrNames.put("Afghanistan", "af");
		m_arrCodes.put("ag", "Antigua And Barbuda");
		m_arrNames.put("Antigua And Barbuda", "ag");
		m_arrCodes.put("ai", "Anguilla");
		m_arrNames.put("Anguilla", "ai");
		m_arrCodes.put("al", "Albania");
		m_arrNames.put("Albania", "al");
		m_arrCodes.put("am", "Armenia");
		m_arrNames.put("Armenia", "am");
		m_arrCodes.put("an", "Netherlands Antilles");
		m_arrNames.put("Netherlands Antilles", "an");
		m_arrCodes.put("ao", "Angola");
		m_arrNames.put("Angola", "ao");
		m_arrCodes.put("aq", "Antarctica");
		m_arrNames.put("Antarctica", "aq");
		m_arrCodes.put("ar", "Argentina");
		m_arrNames.put("Argentina", "ar");
		m_arrCodes.put("as", "American Samoa");
		m_arrNames.put("American Samoa", "as");
		m_arrCodes.put("at", "Austria");
		m_arrNames.put("Austria", "at");
		m_arrCodes.put("au", "Australia");
		m_arrNames.put("Australia", "au");
		m_arrCodes.put("aw", "Aruba");
		m_arrNames.put("Aruba", "aw");
		m_arrCodes.put("az", "Azerbaijan");
		m_arrNames.put("Azerbaijan", "az");
		m_arrCodes.put("ba", "Bosnia And Herzegovina");
		m_arrNames.put("Bosnia And Herzegovina", "ba");
		m_arrCodes.put("bb", "Barbados");
		m_arrNames.put("Barbados", "bb");
		m_arrCodes.put("bd", "Bangladesh");
		m_arrNames.put("Bangladesh", "bd");
		m_arrCodes.put("be", "Belgium");
		m_arrNames.put("Belgium", "be");
		m_arrCodes.put("bf", "Burkina Faso");
		m_arrNames.put("Burkina Faso", "bf");
		m_arrCodes.put("bg", "Bulgaria");
		m_arrNames.put("Bulgaria", "bg");
		m_arrCodes.put("bh", "Bahrain");
		m_arrNames.put("Bahrain", "bh");
		m_arrCodes.put("bi", "Burundi");
		m_arrNames.put("Burundi", "bi");
		m_arrCodes.put("bj", "Benin");
		m_arrNames.put("Benin", "bj");
		m_arrCodes.put("bm", "Bermuda");
		m_arrNames.put("Bermuda", "bm");
		m_arrCodes.put("bn", "Brunei Darussalam");
		m_arrNames.put("Brunei Darussalam", "bn");
		// Names can contain commas and extra words, so name lookups must use the exact text stored
		// here. "Bolivia" alone is not a key and returns null from getNames().get.
		m_arrCodes.put("bo", "Bolivia, Plurinational State Of");
		m_arrNames.put("Bolivia, Plurinational State Of", "bo");
		m_arrCodes.put("br", "Brazil");
		m_arrNames.put("Brazil", "br");
		m_arrCodes.put("bs", "Bahamas");
		m_arrNames.put("Bahamas", "bs");
		m_arrCodes.put("bt", "Bhutan");
		m_arrNames.put("Bhutan", "bt");
		m_arrCodes.put("bw", "Botswana");
		m_arrNames.put("Botswana", "bw");
		m_arrCodes.put("by", "Belarus");
		m_arrNames.put("Belarus", "by");
		m_arrCodes.put("bz", "Belize");
		m_arrNames.put("Belize", "bz");
		m_arrCodes.put("ca", "Canada");
		m_arrNames.put("Canada", "ca");
		// Two names share the prefix "Congo". In getNames order, "Congo" sorts before "Congo, The
		// Democratic Republic Of The" because a string that is a prefix of another sorts first,
		// even though it is put second in this table.
		m_arrCodes.put("cd", "Congo, The Democratic Republic Of The");
		m_arrNames.put("Congo, The Democratic Republic Of The", "cd");
		m_arrCodes.put("cf", "Central African Republic");
		m_arrNames.put("Central African Republic", "cf");
		m_arrCodes.put("cg", "Congo");
		m_arrNames.put("Congo", "cg");
		m_arrCodes.put("ch", "Switzerland");
		m_arrNames.put("Switzerland", "ch");
		// The stored text uses a plain apostrophe and a lowercase letter after it. A lookup
		// spelled "Cote D'Ivoire" does not match, because keys compare character by character.
		m_arrCodes.put("ci", "Cote D'ivoire");
		m_arrNames.put("Cote D'ivoire", "ci");
		m_arrCodes.put("ck", "Cook Islands");
		m_arrNames.put("Cook Islands", "ck");
		m_arrCodes.put("cl", "Chile");
		m_arrNames.put("Chile", "cl");
		m_arrCodes.put("cm", "Cameroon");
		m_arrNames.put("Cameroon", "cm");
		m_arrCodes.put("cn", "China");
		m_arrNames.put("China", "cn");
		m_arrCodes.put("co", "Colombia");
		m_arrNames.put("Colombia", "co");
		m_arrCodes.put("cr", "Costa Rica");
		m_arrNames.put("Costa Rica", "cr");
		m_arrCodes.put("cu", "Cuba");
		m_arrNames.put("Cuba", "cu");
		m_arrCodes.put("cv", "Cape Verde");
		m_arrNames.put("Cape Verde", "cv");
		m_arrCodes.put("cy", "Cyprus");
		m_arrNames.put("Cyprus", "cy");
		m_arrCodes.put("cz", "Czech Republic");
		m_arrNames.put("Czech Republic", "cz");
		m_arrCodes.put("de", "Germany");
		m_arrNames.put("Germany", "de");
		m_arrCodes.put("dj", "Djibouti");
		m_arrNames.put("Djibouti", "dj");
		m_arrCodes.put("dk", "Denmark");
		m_arrNames.put("Denmark", "dk");
		m_arrCodes.put("dm", "Dominica");
		m_arrNames.put("Dominica", "dm");
		m_arrCodes.put("do", "Dominican Republic");
		m_arrNames.put("Dominican Republic", "do");
		m_arrCodes.put("dz", "Algeria");
		m_arrNames.put("Algeria", "dz");
		m_arrCodes.put("ec", "Ecuador");
		m_arrNames.put("Ecuador", "ec");
		m_arrCodes.put("ee", "Estonia");
		m_arrNames.put("Estonia", "ee");
		m_arrCodes.put("eg", "Egypt");
		m_arrNames.put("Egypt", "eg");
		m_arrCodes.put("eh", "Western Sahara");
		m_arrNames.put("Western Sahara", "eh");
		m_arrCodes.put("er", "Eritrea");
		m_arrNames.put("Eritrea", "er");
		m_arrCodes.put("es", "Spain");
		m_arrNames.put("Spain", "es");
		m_arrCodes.put("et", "Ethiopia");
		m_arrNames.put("Ethiopia", "et");
		m_arrCodes.put("fi", "Finland");
		m_arrNames.put("Finland", "fi");
		m_arrCodes.put("fj", "Fiji");
		m_arrNames.put("Fiji", "fj");
		m_arrCodes.put("fm", "Micronesia, Federated States Of");
		m_arrNames.put("Micronesia, Federated States Of", "fm");
		m_arrCodes.put("fo", "Faroe Islands");
		m_arrNames.put("Faroe Islands", "fo");
		m_arrCodes.put("fr", "France");
		m_arrNames.put("France", "fr");
		m_arrCodes.put("ga", "Gabon");
		m_arrNames.put("Gabon", "ga");
		m_arrCodes.put("gb", "United Kingdom");
		m_arrNames.put("United Kingdom", "gb");
		m_arrCodes.put("gd", "Grenada");
		m_arrNames.put("Grenada", "gd");
		m_arrCodes.put("ge", "Georgia");
		m_arrNames.put("Georgia", "ge");
		m_arrCodes.put("gg", "Guernsey");
		m_arrNames.put("Guernsey", "gg");
		m_arrCodes.put("gh", "Ghana");
		m_arrNames.put("Ghana", "gh");
		m_arrCodes.put("gi", "Gibraltar");
		m_arrNames.put("Gibraltar", "gi");
		m_arrCodes.put("gl", "Greenland");
		m_arrNames.put("Greenland", "gl");
		m_arrCodes.put("gm", "Gambia");
		m_arrNames.put("Gambia", "gm");
		m_arrCodes.put("gn", "Guinea");
		m_arrNames.put("Guinea", "gn");
		m_arrCodes.put("gp", "Guadeloupe");
		m_arrNames.put("Guadeloupe", "gp");
		m_arrCodes.put("gq", "Equatorial Guinea");
		m_arrNames.put("Equatorial Guinea", "gq");
		m_arrCodes.put("gr", "Greece");
		m_arrNames.put("Greece", "gr");
		m_arrCodes.put("gt", "Guatemala");
		m_arrNames.put("Guatemala", "gt");
		m_arrCodes.put("gu", "Guam");
		m_arrNames.put("Guam", "gu");
		// The capitalisation follows the stored text rather than any usual spelling, so
		// "Guinea-Bissau" would not be found as a name key.
		m_arrCodes.put("gw", "Guinea-bissau");
		m_arrNames.put("Guinea-bissau", "gw");
		m_arrCodes.put("gy", "Guyana");
		m_arrNames.put("Guyana", "gy");
		m_arrCodes.put("hk", "Hong Kong");
		m_arrNames.put("Hong Kong", "hk");
		m_arrCodes.put("hn", "Honduras");
		m_arrNames.put("Honduras", "hn");
		m_arrCodes.put("hr", "Croatia");
		m_arrNames.put("Croatia", "hr");
		m_arrCodes.put("ht", "Haiti");
		m_arrNames.put("Haiti", "ht");
		m_arrCodes.put("hu", "Hungary");
		m_arrNames.put("Hungary", "hu");
		m_arrCodes.put("id", "Indonesia");
		m_arrNames.put("Indonesia", "id");
		m_arrCodes.put("ie", "Ireland");
		m_arrNames.put("Ireland", "ie");
		m_arrCodes.put("il", "Israel");
		m_arrNames.put("Israel", "il");
		m_arrCodes.put("im", "Isle Of Man");
		m_arrNames.put("Isle Of Man", "im");
		m_arrCodes.put("in", "India");
		m_arrNames.put("India", "in");
		m_arrCodes.put("iq", "Iraq");
		m_arrNames.put("Iraq", "iq");
		m_arrCodes.put("ir", "Iran, Islamic Republic Of");
		m_arrNames.put("Iran, Islamic Republic Of", "ir");
		m_arrCodes.put("is", "Iceland");
		m_arrNames.put("Iceland", "is");
		m_arrCodes.put("it", "Italy");
		m_arrNames.put("Italy", "it");
		m_arrCodes.put("je", "Jersey");
		m_arrNames.put("Jersey", "je");
		m_arrCodes.put("jm", "Jamaica");
		m_arrNames.put("Jamaica", "jm");
		m_arrCodes.put("jo", "Jordan");
		m_arrNames.put("Jordan", "jo");
		m_arrCodes.put("jp", "Japan");
		m_arrNames.put("Japan", "jp");
		m_arrCodes.put("ke", "Kenya");
		m_arrNames.put("Kenya", "ke");
		m_arrCodes.put("kg", "Kyrgyzstan");
		m_arrNames.put("Kyrgyzstan", "kg");
		m_arrCodes.put("kh", "Cambodia");
		m_arrNames.put("Cambodia", "kh");
		m_arrCodes.put("ki", "Kiribati");
		m_arrNames.put("Kiribati", "ki");
		m_arrCodes.put("km", "Comoros");
		m_arrNames.put("Comoros", "km");
		m_arrCodes.put("kn", "Saint Kitts And Nevis");
		m_arrNames.put("Saint Kitts And Nevis", "kn");
		m_arrCodes.put("kp", "Korea, Democratic People's Republic Of");
		m_arrNames.put("Korea, Democratic People's Republic Of", "kp");
		m_arrCodes.put("kr", "Korea, Republic Of");
		m_arrNames.put("Korea, Republic Of", "kr");
		m_arrCodes.put("kw", "Kuwait");
		m_arrNames.put("Kuwait", "kw");
		m_arrCodes.put("ky", "Cayman Islands");
		m_arrNames.put("Cayman Islands", "ky");
		m_arrCodes.put("kz", "Kazakhstan");
		m_arrNames.put("Kazakhstan", "kz");
		m_arrCodes.put("la", "Lao People's Democratic Republic");
		m_arrNames.put("Lao People's Democratic Republic", "la");
		m_arrCodes.put("lb", "Lebanon");
		m_arrNames.put("Lebanon", "lb");
		m_arrCodes.put("lc", "Saint Lucia");
		m_arrNames.put("Saint Lucia", "lc");
		m_arrCodes.put("li", "Liechtenstein");
		m_arrNames.put("Liechtenstein", "li");
		m_arrCodes.put("lk", "Sri Lanka");
		m_arrNames.put("Sri Lanka", "lk");
		m_arrCodes.put("lr", "Liberia");
		m_arrNames.put("Liberia", "lr");
		m_arrCodes.put("ls", "Lesotho");
		m_arrNames.put("Lesotho", "ls");
		m_arrCodes.put("lt", "Lithuania");
		m_arrNames.put("Lithuania", "lt");
		m_arrCodes.put("lu", "Luxembourg");
		m_arrNames.put("Luxembourg", "lu");
		m_arrCodes.put("lv", "Latvia");
		m_arrNames.put("Latvia", "lv");
		m_arrCodes.put("ly", "Libyan Arab Jamahiriya");
		m_arrNames.put("Libyan Arab Jamahiriya", "ly");
		m_arrCodes.put("ma", "Morocco");
		m_arrNames.put("Morocco", "ma");
		m_arrCodes.put("mc", "Monaco");
		m_arrNames.put("Monaco", "mc");
		m_arrCodes.put("md", "Moldova, Republic Of");
		m_arrNames.put("Moldova, Republic Of", "md");
		m_arrCodes.put("me", "Montenegro");
		m_arrNames.put("Montenegro", "me");
		m_arrCodes.put("mg", "Madagascar");
		m_arrNames.put("Madagascar", "mg");
		m_arrCodes.put("mh", "Marshall Islands");
		m_arrNames.put("Marshall Islands", "mh");
		m_arrCodes.put("mk", "Macedonia, The Former Yugoslav Republic Of");
		m_arrNames.put("Macedonia, The Former Yugoslav Republic Of", "mk");
		m_arrCodes.put("ml", "Mali");
		m_arrNames.put("Mali", "ml");
		m_arrCodes.put("mm", "Myanmar");
		m_arrNames.put("Myanmar", "mm");
		m_arrCodes.put("mn", "Mongolia");
		m_arrNames.put("Mongolia", "mn");
		m_arrCodes.put("mo", "Macao");
		m_arrNames.put("Macao", "mo");
		m_arrCodes.put("mq", "Martinique");
		m_arrNames.put("Martinique", "mq");
		m_arrCodes.put("mr", "Mauritania");
		m_arrNames.put("Mauritania", "mr");
		m_arrCodes.put("ms", "Montserrat");
		m_arrNames.put("Montserrat", "ms");
		m_arrCodes.put("mt", "Malta");
		m_arrNames.put("Malta", "mt");
		m_arrCodes.put("mu", "Mauritius");
		m_arrNames.put("Mauritius", "mu");
		m_arrCodes.put("mv", "Maldives");
		m_arrNames.put("Maldives", "mv");
		m_arrCodes.put("mw", "Malawi");
		m_arrNames.put("Malawi", "mw");
		m_arrCodes.put("mx", "Mexico");
		m_arrNames.put("Mexico", "mx");
		m_arrCodes.put("my", "Malaysia");
		m_arrNames.put("Malaysia", "my");
		m_arrCodes.put("mz", "Mozambique");
		m_arrNames.put("Mozambique", "mz");
		m_arrCodes.put("na", "Namibia");
		m_arrNames.put("Namibia", "na");
		m_arrCodes.put("nc", "New Caledonia");
		m_arrNames.put("New Caledonia", "nc");
		m_arrCodes.put("ne", "Niger");
		m_arrNames.put("Niger", "ne");
		m_arrCodes.put("ng", "Nigeria");
		m_arrNames.put("Nigeria", "ng");
		m_arrCodes.put("ni", "Nicaragua");
		m_arrNames.put("Nicaragua", "ni");
		m_arrCodes.put("nl", "Netherlands");
		m_arrNames.put("Netherlands", "nl");
		m_arrCodes.put("no", "Norway");
		m_arrNames.put("Norway", "no");
		m_arrCodes.put("np", "Nepal");
		m_arrNames.put("Nepal", "np");
		m_arrCodes.put("nr", "Nauru");
		m_arrNames.put("Nauru", "nr");
		m_arrCodes.put("nz", "New Zealand");
		m_arrNames.put("New Zealand", "nz");
		m_arrCodes.put("om", "Oman");
		m_arrNames.put("Oman", "om");
		m_arrCodes.put("pa", "Panama");
		m_arrNames.put("Panama", "pa");
		m_arrCodes.put("pe", "Peru");
		m_arrNames.put("Peru", "pe");
		m_arrCodes.put("pf", "French Polynesia");
		m_arrNames.put("French Polynesia", "pf");
		m_arrCodes.put("pg", "Papua New Guinea");
		m_arrNames.put("Papua New Guinea", "pg");
		m_arrCodes.put("ph", "Philippines");
		m_arrNames.put("Philippines", "ph");
		m_arrCodes.put("pk", "Pakistan");
		m_arrNames.put("Pakistan", "pk");
		m_arrCodes.put("pl", "Poland");
		m_arrNames.put("Poland", "pl");
		m_arrCodes.put("pr", "Puerto Rico");
		m_arrNames.put("Puerto Rico", "pr");
		m_arrCodes.put("ps", "Palestinian Territory, Occupied");
		m_arrNames.put("Palestinian Territory, Occupied", "ps");
		m_arrCodes.put("pt", "Portugal");
		m_arrNames.put("Portugal", "pt");
		m_arrCodes.put("pw", "Palau");
		m_arrNames.put("Palau", "pw");
		m_arrCodes.put("py", "Paraguay");
		m_arrNames.put("Paraguay", "py");
		m_arrCodes.put("qa", "Qatar");
		m_arrNames.put("Qatar", "qa");
		m_arrCodes.put("re", "Reunion");
		m_arrNames.put("Reunion", "re");
		m_arrCodes.put("ro", "Romania");
		m_arrNames.put("Romania", "ro");
		m_arrCodes.put("rs", "Serbia");
		m_arrNames.put("Serbia", "rs");
		m_arrCodes.put("ru", "Russian Federation");
		m_arrNames.put("Russian Federation", "ru");
		m_arrCodes.put("rw", "Rwanda");
		m_arrNames.put("Rwanda", "rw");
		m_arrCodes.put("sa", "Saudi Arabia");
		m_arrNames.put("Saudi Arabia", "sa");
		m_arrCodes.put("sb", "Solomon Islands");
		m_arrNames.put("Solomon Islands", "sb");
		m_arrCodes.put("sc", "Seychelles");
		m_arrNames.put("Seychelles", "sc");
		m_arrCodes.put("sd", "Sudan");
		m_arrNames.put("Sudan", "sd");
		m_arrCodes.put("se", "Sweden");
		m_arrNames.put("Sweden", "se");
		m_arrCodes.put("sg", "Singapore");
		m_arrNames.put("Singapore", "sg");
		m_arrCodes.put("si", "Slovenia");
		m_arrNames.put("Slovenia", "si");
		m_arrCodes.put("sk", "Slovakia");
		m_arrNames.put("Slovakia", "sk");
		m_arrCodes.put("sl", "Sierra Leone");
		m_arrNames.put("Sierra Leone", "sl");
		m_arrCodes.put("sm", "San Marino");
		m_arrNames.put("San Marino", "sm");
		m_arrCodes.put("sn", "Senegal");
		m_arrNames.put("Senegal", "sn");
		m_arrCodes.put("so", "Somalia");
		m_arrNames.put("Somalia", "so");
		m_arrCodes.put("sr", "Suriname");
		m_arrNames.put("Suriname", "sr");
		m_arrCodes.put("st", "Sao Tome And Principe");
		m_arrNames.put("Sao Tome And Principe", "st");
		m_arrCodes.put("sv", "El Salvador");
		m_arrNames.put("El Salvador", "sv");
		m_arrCodes.put("sy", "Syrian Arab Republic");
		m_arrNames.put("Syrian Arab Republic", "sy");
		m_arrCodes.put("sz", "Swaziland");
		m_arrNames.put("Swaziland", "sz");
		m_arrCodes.put("tc", "Turks And Caicos Islands");
		m_arrNames.put("Turks And Caicos Islands", "tc");
		m_arrCodes.put("td", "Chad");
		m_arrNames.put("Chad", "td");
		m_arrCodes.put("tg", "Togo");
		m_arrNames.put("Togo", "tg");
		m_arrCodes.put("th", "Thailand");
		m_arrNames.put("Thailand", "th");
		m_arrCodes.put("tj", "Tajikistan");
		m_arrNames.put("Tajikistan", "tj");
		m_arrCodes.put("tl", "Timor-leste");
		m_arrNames.put("Timor-leste", "tl");
		m_arrCodes.put("tm", "Turkmenistan");
		m_arrNames.put("Turkmenistan", "tm");
		m_arrCodes.put("tn", "Tunisia");
		m_arrNames.put("Tunisia", "tn");
		m_arrCodes.put("to", "Tonga");
		m_arrNames.put("Tonga", "to");
		m_arrCodes.put("tr", "Turkey");
		m_arrNames.put("Turkey", "tr");
		m_arrCodes.put("tt", "Trinidad And Tobago");
		m_arrNames.put("Trinidad And Tobago", "tt");
		m_arrCodes.put("tv", "Tuvalu");
		m_arrNames.put("Tuvalu", "tv");
		m_arrCodes.put("tw", "Taiwan, Province Of China");
		m_arrNames.put("Taiwan, Province Of China", "tw");
		m_arrCodes.put("tz", "Tanzania, United Republic Of");
		m_arrNames.put("Tanzania, United Republic Of", "tz");
		m_arrCodes.put("ua", "Ukraine");
		m_arrNames.put("Ukraine", "ua");
		m_arrCodes.put("ug", "Uganda");
		m_arrNames.put("Uganda", "ug");
		m_arrCodes.put("us", "United States");
		m_arrNames.put("United States", "us");
		m_arrCodes.put("uy", "Uruguay");
		m_arrNames.put("Uruguay", "uy");
		m_arrCodes.put("uz", "Uzbekistan");
		m_arrNames.put("Uzbekistan", "uz");
		m_arrCodes.put("va", "Holy See (vatican City State)");
		m_arrNames.put("Holy See (vatican City State)", "va");
		m_arrCodes.put("vc", "Saint Vincent And The Grenadines");
		m_arrNames.put("Saint Vincent And The Grenadines", "vc");
		m_arrCodes.put("ve", "Venezuela, Bolivarian Republic Of");
		m_arrNames.put("Venezuela, Bolivarian Republic Of", "ve");
		m_arrCodes.put("vg", "Virgin Islands, British");
		m_arrNames.put("Virgin Islands, British", "vg");
		// The two Virgin Islands entries differ only after the comma. In getNames order, "Virgin
		// Islands, British" sorts before "Virgin Islands, U.s." because 'B' comes before 'U'.
		m_arrCodes.put("vi", "Virgin Islands, U.s.");
		m_arrNames.put("Virgin Islands, U.s.", "vi");
		m_arrCodes.put("vn", "Vietnam");
		m_arrNames.put("Vietnam", "vn");
		m_arrCodes.put("vu", "Vanuatu");
		m_arrNames.put("Vanuatu", "vu");
		m_arrCodes.put("ws", "Samoa");
		m_arrNames.put("Samoa", "ws");
		m_arrCodes.put("ye", "Yemen");
		m_arrNames.put("Yemen", "ye");
		m_arrCodes.put("za", "South Africa");
		m_arrNames.put("South Africa", "za");
		m_arrCodes.put("zm", "Zambia");
		m_arrNames.put("Zambia", "zm");
		m_arrCodes.put("zw", "Zimbabwe");
		m_arrNames.put("Zimbabwe", "zw");
	}

	/**
	 * Builds the table on the first call, then returns that same instance on every call after it.
	 * Callers need no setup step, because the first call does the work of filling both maps.
	 */
	public static Flags getInstance()
	{
		// The null test is what limits the constructor to one run. Once the field is set, later
		// calls skip construction and return the instance that already exists.
		if(m_hInstance == null)
		{
			m_hInstance = new Flags();
		}
		return m_hInstance;
	}

	/**
	 * Returns the name-keyed map itself, sorted by name with "---" first. Iterating it gives names
	 * in sorted order alongside their codes. Any put or remove made through it changes the table
	 * for every other caller, and the change is not mirrored into the code-keyed map.
	 */
	public SortedMap<String, String> getNames()
	{
		return m_arrNames;
	}

	/**
	 * Returns the code-keyed map itself, typed as a plain Map because its order is not defined.
	 * For example, getCodes().get("us") gives "United States", and an unlisted code gives null.
	 * Changes made through this map are likewise shared with every caller and are not mirrored
	 * into the name-keyed map.
	 */
	public Map<String, String> getCodes()
	{
		return m_arrCodes;
	}
}
