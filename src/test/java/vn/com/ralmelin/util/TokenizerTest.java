/*
 * Checks that Tokenizer splits punctuation from words while keeping "0-1" and "10.000" whole. It
 * also checks that normalization returns one space-joined sentence per list item.
 */
package vn.com.ralmelin.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TokenizerTest {

	@Test
	public void tokenizesSentencesAsDemoDoes() {
		String text = ") - Đúng như dự đoán, Barcelona thua 0-1 . Giá vé là 10.000 đồng .";
		Tokenizer tokenizer = new Tokenizer();
		tokenizer.setString(text);
		List<String> tokens = new ArrayList<>();
		while (tokenizer.hasNext()) {
			tokens.add(tokenizer.nextToken());
		}
		assertEquals(Arrays.asList(")", "-", "Đúng", "như", "dự", "đoán", ",", "Barcelona", "thua", "0-1", ".",
				"Giá", "vé", "là", "10.000", "đồng", "."), tokens);

		// Each sentence ends with a trailing space, and the comma is split off "đoán". The break
		// falls at the period before "Giá".
		assertEquals(Arrays.asList(") - Đúng như dự đoán , Barcelona thua 0-1 . ", "Giá vé là 10.000 đồng . "),
				new Tokenizer().normalization(text));
	}
}
