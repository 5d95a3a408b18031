/*
 * Contract for turning one input string into a segmented string.
 */
package vn.com.ralmelin.interfaces;

public interface PhraseSegmenter {
	public String segmentPhrase(String input);
}
