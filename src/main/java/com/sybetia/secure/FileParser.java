package com.sybetia.secure;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.util.Properties;

/**
 * Util file for parse key file into String or Properties for other methods to process
 * 
 */
public class FileParser
{
	/**
	 * parse the file to plain text, joining all lines without separators
	 * 
	 * @param absoluteFilePath
	 * @return the file content, or null if the file is empty or cannot be read
	 */
	public static String parseFile(String absoluteFilePath) {
		String ret = null;
		try
		{
			FileReader fr = new FileReader(absoluteFilePath);
			BufferedReader br =new BufferedReader(fr);
			String tmpLine;
			while((tmpLine=br.readLine())!=null)
			{
				// ret stays null until a line is read, so an empty file returns null rather than
				// "".
				if (null == ret) {
					ret = "";
				}
				
				// Line breaks are dropped, so lines "ab" and "cd" yield "abcd".
				ret = ret + tmpLine;
			}
			br.close();
			fr.close();
		}catch (Exception e){//Catch exception if any
			// Failures are printed and swallowed, so a missing file returns null and a read error
			// returns whatever lines were joined so far.
			e.printStackTrace();
		}

		return ret;
	}
	
	/**
	 * parse to properties
	 * 
	 * @param absoluteFilePath
	 * @return
	 */
	public static Properties parseProperty(String absoluteFilePath) {
		
		Properties ret = null;
		try {
			// This is created before the file is opened, so on failure the caller gets an empty or
			// partly loaded Properties, never null.
			ret = new Properties();
			FileReader fr = new FileReader(new File(absoluteFilePath));
			ret.load(fr);
			fr.close();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * parse to properties
	 * 
	 * @param cls the class that call this method
	 * @param relativePath the relative path from the package of given class
	 * @return
	 */
	public static Properties parseProperty(Class cls, String relativePath) {
		
		Properties ret = null;
		try {
			ret = new Properties();
			// This is resolved against cls's package unless relativePath starts with "/". A
			// missing resource gives null, and load then throws inside the try.
			InputStream in = cls.getResourceAsStream(relativePath);
			ret.load(in);
			in.close();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}
