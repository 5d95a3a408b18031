/*
 * Writes a tiny unigram model, bigram model and dictionary into a temporary folder. It then checks
 * that a phrase starting in the middle of a dictionary entry is left unjoined.
 */
package vn.com.ralmelin.vnwordsegmentation;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import vn.com.ralmelin.util.Config;

public class ProbabilityBasedSegmenterWithDictFeatureTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void lastSyllableMayBeAOneSyllableWord() throws Exception {
		String folder = tmp.getRoot().getPath();
		// the model learned from the one line "máy_tính bảng"
		Files.write(Paths.get(folder, Config.unigramModelNewPath),
				Arrays.asList("máy_1\tBEGIN\t1.0", "tính_3\tmáy_1\t1.0", "bảng_0\ttính_3\t1.0", "END\tbảng_0\t1.0"));
		Files.write(Paths.get(folder, Config.bigramModelNewPath),
				Arrays.asList("máy_1\t0.3333333333333333", "tính_3\t0.3333333333333333", "bảng_0\t0.3333333333333333"));
		Files.write(Paths.get(folder, Config.dictionary), Arrays.asList("máy tính bảng"));
		// In the model, tính_3 only ever follows máy_1, and the dictionary holds only the
		// three-syllable entry "máy tính bảng". So "tính bảng" must stay two words, with the last
		// syllable bảng kept as a one-syllable word.
		assertEquals("tính bảng", new ProbabilityBasedSegmenterWithDictFeature(folder).segmentPhrase("tính bảng"));
	}
}
