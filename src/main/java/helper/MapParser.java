/*
 * Builds a map's countries and fields from an XML file and writes them into the caller's map and
 * array. Country elements are read first for ids and dice placement indices. A second pass
 * resolves Neighbour ids, and Field elements then fill the field array by coordinate index. Each
 * field that has a country is then added to that country's field set. Each country also gets a
 * Border for every side of its fields that faces the map edge or another country. Parse and read
 * failures delete the file and rethrow as RuntimeException.
 */
package helper;

import gamestate.Border;
import gamestate.Country;
import gamestate.Field;
import gamestate.Map;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public final class MapParser
{
	/**
	 * Holds one country's parsed id, dice field index and neighbour ids until the Country objects
	 * are built after parsing.
	 */
	private static final class XmlCountry implements Comparable<XmlCountry>
	{
		private final HashSet<Integer> m_arrNeighbours = new HashSet<Integer>();
		private final int m_iId;
		private final int m_iDicePlacement;

		public XmlCountry(int iId, int iDicePlacement)
		{
			m_iId = iId;
			m_iDicePlacement = iDicePlacement;
		}

		public int getId()
		{
			return m_iId;
		}

		public int getDicePlacement()
		{
			return m_iDicePlacement;
		}

		public HashSet<Integer> getNeighbours()
		{
			return m_arrNeighbours;
		}

		public int compareTo(XmlCountry hOther)
		{
			return m_iId - hOther.m_iId;
		}
	}

	public static void parseData(File hMapFile, HashMap<Integer, Country> arrCountryResult, Field[] arrFieldResult)
	{
		HashMap<Integer, XmlCountry> arrXmlCountries = new HashMap<Integer, XmlCountry>();

		try
		{
			DocumentBuilderFactory hFactory = DocumentBuilderFactory.newInstance();
			try
			{
				// do not resolve external entities
				hFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				hFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			}
			catch(ParserConfigurationException exc)
			{
				// features not supported by this parser
			}
			hFactory.setExpandEntityReferences(false);

			Document hDocument = hFactory.newDocumentBuilder().parse(hMapFile);
			Element elemRoot = hDocument.getDocumentElement();

			NodeList nodesCountry = elemRoot.getElementsByTagName("Country");
			for(int i = 0; i < nodesCountry.getLength(); i++)
			{
				Element elemCountry = (Element) nodesCountry.item(i);

				String sCountryId = elemCountry.getAttribute("id");

				// A non-numeric id throws NumberFormatException, which none of the catch blocks
				// below handle, so the file is kept in that case.
				int iCountryId = Integer.parseInt(sCountryId);

				// Only the first DicePlacement found under the country is used; its x and y
				// collapse into a single field index.
				Element elemDicePlacement = (Element) elemCountry.getElementsByTagName("DicePlacement").item(0);

				int iDicePlacementX = Integer.parseInt(elemDicePlacement.getAttribute("x"));
				int iDicePlacementY = Integer.parseInt(elemDicePlacement.getAttribute("y"));
				int iDicePlacementIndex = Field.getIndexFromCoords(iDicePlacementX, iDicePlacementY);

				XmlCountry hCountry = new XmlCountry(iCountryId, iDicePlacementIndex);
				arrXmlCountries.put(hCountry.getId(), hCountry);
			}
			
			// Neighbours are resolved in a separate pass because a Neighbour may name a country
			// declared later in the document. Every Neighbour id must name a declared Country.
			for(int i = 0; i < nodesCountry.getLength(); i++)
			{
				Element elemCountry = (Element) nodesCountry.item(i);
				
				// getElementsByTagName searches all descendants, not only direct children.
				NodeList nodesNeighbour = elemCountry.getElementsByTagName("Neighbour");
				XmlCountry hCountry = arrXmlCountries.get(Integer.parseInt(elemCountry.getAttribute("id")));
				
				for(int j = 0; j < nodesNeighbour.getLength(); ++j)
				{
					String sNeighbourId = ((Element) nodesNeighbour.item(j)).getAttribute("id");
					int iNeighbourId = Integer.parseInt(sNeighbourId);
					
					XmlCountry hNeighbour = arrXmlCountries.get(iNeighbourId);
					// The set collapses repeated Neighbour entries to one id.
					hCountry.getNeighbours().add(hNeighbour.getId());
				}
			}
			
			NodeList nodesField = elemRoot.getElementsByTagName("Field");
			for(int i = 0; i < nodesField.getLength(); i++)
			{
				Element elemField = (Element) nodesField.item(i);
				
				String sX = elemField.getAttribute("x");
				String sY = elemField.getAttribute("y");
				String sCountryId = elemField.getAttribute("country");
				
				int iX = Integer.parseInt(sX);
				int iY = Integer.parseInt(sY);
				int iCountryId = Integer.parseInt(sCountryId);
				
				// A later Field with the same coordinates overwrites an earlier one. Slots no
				// Field names keep whatever the caller's array held.
				arrFieldResult[Field.getIndexFromCoords(iX, iY)] = new Field(iX, iY, iCountryId);
			}
		}
		catch(ParserConfigurationException exc)
		{
			// Each of the three failure kinds removes the file and rethrows unchecked.
			hMapFile.delete();
			throw new RuntimeException(exc);
		}
		catch(SAXException exc)
		{
			hMapFile.delete();
			throw new RuntimeException(exc);
		}
		catch(IOException exc)
		{
			hMapFile.delete();
			throw new RuntimeException(exc);
		}

		Collection<XmlCountry> arrCountries = arrXmlCountries.values();
		for(XmlCountry hCountry : arrCountries)
		{
			int iId = hCountry.getId();
			arrCountryResult.put(iId, new Country(iId, hCountry.getDicePlacement(), hCountry.getNeighbours()));
		}
		
		// add fields to country
		for(int i = 0; i < Map.MAP_SIZE; ++i)
		{
			Field hField = arrFieldResult[i];
			
			if(hField.country_id != Field.NO_COUNTRY)
			{
				Country hCountry = arrCountryResult.get(hField.country_id);
				hCountry.fields.add(i);
				
			}
		}
		
		// determine borders
		Collection<Country> arrCountryValues = arrCountryResult.values();
		for(Country hCountry : arrCountryValues)
		{
			int iCountryId = hCountry.id;
			ArrayList<Border> arrCountryBorders = new ArrayList<Border>(10);
			
			HashSet<Integer> arrCountryFields = hCountry.fields;
			for(int iFieldIndex : arrCountryFields)
			{
				// Each field is checked in all Border.DIR_MAX directions, so a field can
				// contribute several borders.
				for(int i = 0; i < Border.DIR_MAX; ++i)
				{
					int iNeighbourIndex = Border.getNeighbourIndex(iFieldIndex, i);
					if(iNeighbourIndex == Border.INDEX_INVALID)
					{
						// no neighbour field on this side, so the border is drawn as well
						arrCountryBorders.add(new Border(i, iFieldIndex));
					}
					else
					{
						int iNeighbourId = arrFieldResult[iNeighbourIndex].country_id;
						// If a field of country 3 has, in direction i, a neighbour of country 5,
						// it gets a Border for i. Two adjacent fields of country 3 give none
						// between them.
						if(iCountryId != iNeighbourId)
						{
							// neighbour country is not our country => border
							arrCountryBorders.add(new Border(i, iFieldIndex));
						}
					}
				}
			}
			
			hCountry.setBorders(arrCountryBorders.toArray(new Border[arrCountryBorders.size()]));
		}
		
	}
}
