/*
 * Checks FileParser's static readers on temporary files and a classpath resource: lines joined
 * into one string, null for an empty or absent file, and properties loaded from a path or beside a
 * class.
 */
package com.sybetia.secure;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.util.Properties;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileParserTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes content to a new file in the per-test folder and returns its absolute path.
	 */
	private String write(String content) throws Exception {
		File file = folder.newFile();
		FileWriter fw = new FileWriter(file);
		fw.write(content);
		fw.close();
		return file.getAbsolutePath();
	}

	@Test
	public void parseFileJoinsLinesOrGivesNull() throws Exception {
		assertEquals("abcdef", FileParser.parseFile(write("abc\ndef\n")));
		assertNull(FileParser.parseFile(write("")));
		assertNull(FileParser.parseFile(new File(folder.getRoot(), "missing").getPath()));
	}

	@Test
	public void parsePropertyReadsFile() throws Exception {
		Properties p = FileParser.parseProperty(write("a=1\nb=2\n"));
		assertEquals("1", p.getProperty("a"));
		assertEquals("2", p.getProperty("b"));
	}

	@Test
	public void parsePropertyReadsResourceBesideClass() {
		assertEquals("value", FileParser.parseProperty(getClass(), "test.properties").getProperty("name"));
		// A missing resource yields empty properties, not null or an exception.
		assertTrue(FileParser.parseProperty(getClass(), "missing.properties").isEmpty());
	}
}
