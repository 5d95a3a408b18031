/*
 * Segments text with a WordTokenizer built anew for each call, with or without the dictionary
 * feature, and checks the underscore-joined output.
 */
package vn.com.ralmelin.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WordTokenizerTest {

	private String segment(boolean useDict, String text) {
		WordTokenizer tk = new WordTokenizer("models/jvnsensegmenter", "data", useDict);
		tk.setString(text);
		return tk.getString();
	}

	@Test
	public void plainModelJoinsCorpusWords() {
		// The final period is split off, and the output ends with a space.
		assertEquals("Học_sinh đi học sớm . ", segment(false, "Học sinh đi học sớm."));
	}

	@Test
	public void dictionaryFeatureJoinsWords() {
		assertEquals("Chiếc điện_thoại mới ra_mắt ( tháng này ) . Đội_bóng nhận thất_bại . ",
				segment(true, "Chiếc điện thoại mới ra mắt (tháng này). Đội bóng nhận thất bại."));
	}
}
