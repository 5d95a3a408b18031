/*
 * Stand-in for the outside JVnSenSegmenter, which no registry serves. Written from this
 * project's callers only: a rule-based sentence splitter that needs no model file.
 */
package jvnsensegmenter;

public class JVnSenSegmenter {

	/**
	 * The rules need no model, so the folder is not read.
	 */
	public void init(String modelDir) {
	}

	/**
	 * Returns the text with one sentence per line: a break follows '.', '!', '?' or '…' where
	 * whitespace and an upper-case letter come next, so "10.000" and "0-1" are not split.
	 */
	public String senSegment(String text) {
		return text.trim().replaceAll("([.!?…])\\s+(?=\\p{Lu})", "$1\n");
	}
}
