/*
 * Checks that readDirectory gathers the lines of every file in a folder, and returns an empty list
 * for a folder that does not exist.
 */
package vn.com.ralmelin.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataReaderTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void readsAllLinesOfAFolderAndNothingOfAMissingOne() throws Exception {
		File folder = tmp.newFolder("texts");
		Files.write(new File(folder, "a").toPath(), Arrays.asList("một", "hai"));
		Files.write(new File(folder, "b").toPath(), Arrays.asList("ba"));
		List<String> lines = new DataReader().readDirectory(folder.getPath());
		// A null comparator sorts in natural order, so the assertion does not depend on the order
		// in which files are read. By char value, "ba" < "hai" < "một".
		lines.sort(null);
		assertEquals(Arrays.asList("ba", "hai", "một"), lines);
		assertTrue(new DataReader().readDirectory(new File(folder, "missing").getPath()).isEmpty());
	}
}
