/*
 * Stand-in for the outside PennTokenizer, which no registry serves. Written from this
 * project's callers only: it sets punctuation apart from words and keeps line breaks.
 */
package jvntokenizer;

public class PennTokenizer {

	/**
	 * Puts spaces around punctuation and before a '.' that ends a token, so "10.000", "0-1"
	 * and "24/2" stay whole; runs of spaces collapse and each line is trimmed.
	 */
	public static String tokenize(String text) {
		String s = text.replaceAll("([,;:?!()\"“”…])", " $1 ");
		s = s.replaceAll("\\.(?=\\s|$)", " .");
		s = s.replaceAll("[ \\t]+", " ");
		return s.replaceAll("(?m)^ | $", "");
	}
}
