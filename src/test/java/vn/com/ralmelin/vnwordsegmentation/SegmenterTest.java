/*
 * Checks Segmenter over a ProbabilityBasedSegmenter loaded from data. Whole paragraphs keep their
 * punctuation in place, and phrase splitting breaks at commas and brackets.
 */
package vn.com.ralmelin.vnwordsegmentation;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class SegmenterTest {
	/**
	 * JUnit builds a new test instance for each test method, so this segmenter and its model are
	 * loaded once per test.
	 */
	private Segmenter segmenter = new Segmenter(new ProbabilityBasedSegmenter("data"));

	@Test
	public void segmentsParagraphKeepingPunctuationAndSplitsIntoPhrases() {
		String paragraph = "Học sinh, giáo viên (Hà Nội) đi học.";
		assertEquals("Học_sinh, giáo_viên (Hà_Nội) đi học.", segmenter.segmentParagraph(paragraph));
		assertEquals(Arrays.asList("Học_sinh", "giáo_viên", "Hà_Nội", "đi học"),
				segmenter.segmentParagraphIntoPhrase(paragraph));
	}

	@Test
	public void segmentsPhraseAfterLastDelimiter() {
		assertEquals(Arrays.asList("học_sinh đi học"), segmenter.segmentParagraphIntoPhrase("học sinh đi học"));
		// Text after the last delimiter still forms a phrase, as "ạ" shows.
		assertEquals(Arrays.asList("Vâng", "ạ"), segmenter.segmentParagraphIntoPhrase("Vâng, ạ"));
	}
}
