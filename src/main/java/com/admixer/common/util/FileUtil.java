/*
 * Thin java.io helpers: read a whole file as UTF-8 text, test whether a file exists, create
 * directories, and cut a path at its last slash. Failures are printed or swallowed and come back
 * as null or false instead of being thrown.
 */
package com.admixer.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtil {

	public static String readFile(File f)
	{
		String ret = null;
		FileInputStream in = null;
		try {

			in = new FileInputStream(f);
			// The buffer is sized from the file length cast to int. Any failure prints a stack
			// trace and leaves ret as null.
			int size = (int) f.length();
			byte[] bytes = new byte[size];
			in.read(bytes);
			in.close();
			in = null;
			ret = new String(bytes, "UTF-8");

		} catch (Throwable e) {
			e.printStackTrace();
		}
		finally
		{
			try {
				if(in != null)
					in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}
	
	public static boolean fileExists(String filepath)
	{
		File f = new File(filepath);
		return f.exists();
	}
	
	public static String readFile(String path)
	{
		return readFile(new File(path));
	}
	
	
	public static boolean createDirectory(String path)
	{
		boolean ret = false;
		try
		{
			File f = new File(path);
			// The mkdirs result is not checked, so true only means that no exception was thrown.
			f.mkdirs();
			ret = true;
		}
		catch(Throwable t)
		{
			
		}
		return ret;
	}
	
	public static String getParentPath(String currentPath)
	{
		String ret = "";
		// Only '/' counts as a separator, so "a/b/c" gives "a/b" and a path without a slash gives
		// an empty string.
		int pos = currentPath.lastIndexOf('/');
		if(pos == -1)
		{
			return ret;
		}
		ret = currentPath.substring(0, pos);
		return ret;
	}
}
