/*
 * Tests corpus creation and dictionary appending against files in a temporary folder. The first
 * test points the static Config paths at that folder and runs the corpus pipeline on three
 * segmented lines plus one corpus line. It then reads back the learned unigram and bigram models.
 * The second test appends words to a copy of the shipped dictionary.
 */
package vn.com.ralmelin.learn;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import test.testCreateCorpus;
import vn.com.ralmelin.util.Config;
import vn.com.ralmelin.vnwordsegmentation.Data;

public class CorpusCreatorTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void createsCorpusAndLearnsModel() throws Exception {
		String folder = tmp.getRoot().getPath() + "/";
		Files.write(Paths.get(folder, Config.VLSPCorpusPath), Arrays.asList(" nam_0 về_0"));
		Files.write(Paths.get(folder, "segmented"), Arrays.asList("Nam đi_học", "Nam ngủ", "Lan gặp Nam"));
		// The Config paths are static and seen by every test. They are saved here and restored in
		// finally, even if run throws.
		String dataPath = Config.dataPath, modelPath = Config.modelPath;
		Config.dataPath = folder;
		Config.modelPath = folder;
		try {
			testCreateCorpus.run(folder + "segmented");
		} finally {
			Config.dataPath = dataPath;
			Config.modelPath = modelPath;
		}
		Data data = new Data();
		HashMap<String, HashMap<String, Double>> model = data.loadUnigramModel(folder + Config.unigramModelNewPath);
		// nam_0 occurs 4 times: three times at the start of a line (BEGIN) and once after gặp_0.
		// That gives 3/4 = 0.75 and 1/4 = 0.25.
		assertEquals(0.75, model.get("nam_0").get("BEGIN"), 1e-9);
		assertEquals(0.25, model.get("nam_0").get("gặp_0"), 1e-9);
		assertEquals(1.0, model.get("học_3").get("đi_1"), 1e-9);
		// nam_0 is 4 of the 10 syllable tokens (3 + 2 + 3 from the segmented lines and 2 from the
		// corpus line), giving 0.4.
		assertEquals(0.4, data.loadBiGramModel(folder + Config.bigramModelNewPath).get("nam_0"), 1e-9);
	}

	@Test
	public void addNewWordAppendsToDictionary() throws Exception {
		// Works on a copy so the shipped dictionary stays unchanged. The expected result is the
		// old lines followed by the new words, in order.
		File copy = new File(tmp.getRoot(), "dictionary.txt");
		Files.copy(Paths.get(Config.dataPath + Config.dictionary), copy.toPath());
		List<String> expected = new ArrayList<>(Files.readAllLines(copy.toPath()));
		List<String> newWords = Arrays.asList("bác sĩ", "kỹ sư");
		expected.addAll(newWords);
		new CorpusCreator().addNewWord(newWords, copy.getPath());
		assertEquals(expected, Files.readAllLines(copy.toPath()));
	}
}
