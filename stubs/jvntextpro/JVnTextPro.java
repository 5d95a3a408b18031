/*
 * Stand-in for the outside JVnTextPro, which no registry serves. Written from this project's
 * callers only: sentence splitting and tokenizing hand on to the stand-ins beside it; word
 * segmentation is a plain stand-in, since the real one is a trained model that can't be had.
 */
package jvntextpro;

import jvnsensegmenter.JVnSenSegmenter;
import jvntokenizer.PennTokenizer;

public class JVnTextPro {
	private JVnSenSegmenter senSegmenter;

	public void initSenSegmenter(String modelDir) {
		senSegmenter = new JVnSenSegmenter();
		senSegmenter.init(modelDir);
	}

	public void initSenTokenization() {
	}

	public void initSegmenter(String modelDir) {
	}

	public String senSegment(String text) {
		return senSegmenter.senSegment(text);
	}

	public String senTokenize(String text) {
		return PennTokenizer.tokenize(text);
	}

	/**
	 * Plain stand-in: returns its input with no syllables joined.
	 */
	public String wordSegment(String text) {
		// JVnTextPro joins word syllables with '_'; this stub joins none.
		return text;
	}
}
