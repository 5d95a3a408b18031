/*
 * Checks lookups against the shipped dictionary and gazetteer. Syllable pairs are order-sensitive,
 * the first two syllables of a longer entry count as a pair, and the gazetteer accepts a whole
 * name or a leading part of one.
 */
package vn.com.ralmelin.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LookupTest {

	@Test
	public void dictionaryPairsTwoSyllableEntries() {
		Dictionary dict = new Dictionary(Config.dataPath + Config.dictionary);
		assertTrue(dict.isInDict("học_1", "sinh_3"));
		// Reversing the syllables must fail, so a pair is matched only in its dictionary order.
		assertFalse(dict.isInDict("sinh_1", "học_3"));
	}

	@Test
	public void dictionaryPairsFirstSyllablesOfLongerEntries() {
		Dictionary dict = new Dictionary(Config.dataPath + Config.dictionary);
		assertTrue(dict.isInDict("thành_1", "phố_2"));
	}

	@Test
	public void gazetteerMatchesNamesAndTheirLeadingParts() {
		Gazetteer gazetteer = new Gazetteer();
		assertTrue(gazetteer.containGazetteer("Hà Nội"));
		assertTrue(gazetteer.containGazetteer("Thành phố Hồ"));
		assertFalse(gazetteer.containGazetteer("Hải Phòng"));
	}
}
