/*
 * Runs console programs with System.out redirected into a buffer and checks what they print. The
 * test_2 program must echo each input line of two or more characters, then print two tab-indented
 * segmentations of it. The Regex program must print the single line "Lionel messi".
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class ProgramsTest {

	private interface Program {
		void run();
	}

	private String[] output(Program program) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush is on, and the original stream is restored in finally, so a program that
		// throws does not leave later tests writing into this buffer.
		System.setOut(new PrintStream(buffer, true));
		try {
			program.run();
		} finally {
			System.setOut(out);
		}
		// String.split drops trailing empty strings, so a final newline adds no extra element to
		// the result.
		return buffer.toString().split("\n");
	}

	@Test
	public void test2PrintsBothSegmentationsOfEachLine() throws Exception {
		List<String> input = Files.readAllLines(Paths.get("input/test15")).stream()
				.filter(line -> line.length() >= 2).collect(Collectors.toList());
		String[] lines = output(() -> test_2.main(new String[0]));
		// There are three printed lines per kept input line: the line itself, the DSVN result and
		// the JVN result. For example, 4 kept lines must give 12.
		assertEquals(3 * input.size(), lines.length);
		for (int i = 0; i < input.size(); i++) {
			assertEquals(input.get(i), lines[3 * i]);
			assertTrue(lines[3 * i + 1].startsWith("\t DSVN\t"));
			assertTrue(lines[3 * i + 2].startsWith("\t JVN\t"));
		}
		assertTrue(lines[1].contains("Học_sinh"));
	}

	@Test
	public void regexDropsMatchingEntities() {
		assertEquals("Lionel messi", String.join("|", output(() -> Regex.main(new String[0]))));
	}
}
