/*
 * Line-oriented helpers that read, count, trim and delete text files, plus a conversion from a
 * stream to a string. Each method catches its own exceptions, logs them through Logger7 and
 * returns what it has built so far, so callers get partial or empty results instead of errors.
 * readLastLines makes a full counting pass through countLines before reading the file a second
 * time.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;

public class FileUtils {
	
	/**
	 * A read error after some lines leaves those lines in the returned list.
	 */
	public static ArrayList<String> readLines(File file) {
		ArrayList<String> list = new ArrayList<String>();
		try {
	        BufferedReader br = new BufferedReader(new FileReader(file));
	        String line;
	        while ((line = br.readLine()) != null) {
	           list.add(line);
	        }
	        br.close();
		}catch(Exception e) {
			Logger7.error("Exception: "+e.getMessage());
		}
		return list;
	}
	
	public static ArrayList<String> readLastLines(File file, int lastLines) {
		ArrayList<String> list = new ArrayList<String>();
		int counted = countLines(file);
		try {
	        BufferedReader br = new BufferedReader(new FileReader(file));
	        // Worked example: with 10 lines and lastLines 3, seven lines are skipped and three are
	        // returned. If lastLines is 10 or more, nothing is skipped and the whole file is
	        // returned.
	        for (int i=0; i<counted-lastLines; i++) {
	        	Logger7.debug("Skipping "+br.readLine());
	        }
	        String line;
	        while ((line = br.readLine()) != null) {
	           list.add(line);
	        }
	        br.close();
		}catch(Exception e) {
			Logger7.error("Exception: "+e.getMessage());
		}
		return list;
	}

	/**
	 * A missing or unreadable file counts as 0 lines.
	 */
	public static int countLines(File file) {
		int count = 0;
		try {
	        BufferedReader br = new BufferedReader(new FileReader(file));
	        while (br.readLine() != null) {
	           count++;
	        }
	        br.close();
		}catch(Exception e) {
			Logger7.error("Exception getLines : "+e.getMessage());
		}
		return count;
	}
	
	
	public static void deleteFile(File file) {
		try {
			// A null or absent file is ignored without logging.
			if (file==null || !file.exists()) {
				return;
			}
			file.delete();
		}catch(Exception e) {
			Logger7.error("Exception deleteFile : "+e.getMessage());
		}
	}
	
	/**
	 * Keeps the lines after the first firstLines by copying them to a temp file named with a
	 * timestamp in the app's files directory. It then deletes the original and renames the temp
	 * file into its place. If firstLines exceeds the line count, the file ends up empty.
	 */
	public static void deleteFirstLines(Context context, File file, int firstLines){
		try {
			Logger7.debug("delete first N lines: "+firstLines);
		    BufferedReader reader = new BufferedReader(new FileReader(file));
		    for(int i=0; i<firstLines; i++) {
		    	Logger7.debug("Skipping "+reader.readLine());
		    }

		    File tempFile = new File(context.getFilesDir(), "temp"+System.currentTimeMillis());
		    PrintWriter writer = new PrintWriter(tempFile);
		    String line;
		    while ((line = reader.readLine()) != null) {
		        writer.println(line);
		    }
		    reader.close();
		    writer.close();
		    Logger7.debug("Delete old file");
		    file.delete();
		    Logger7.debug("Rename temp file");
		    tempFile.renameTo(file);
		}catch(Exception e) {
			Logger7.error("Exception in deleteFirstNLines "+e.getMessage());
		}	
	}

	public static String inputStreamToString(InputStream is) {
		StringBuilder sb = new StringBuilder();
	    // Bytes are decoded with the platform default charset.
	    BufferedReader br = new BufferedReader(new InputStreamReader(is));
	    String read;
	    try {
	    	while ((read = br.readLine()) != null) {
	            // Each line gets a trailing "\n", so "\r\n" endings become "\n" and a last line
	            // without a newline gains one.
	            sb.append(read + "\n");
	        }
	    }catch(IOException ioe) {
	    	Logger7.debug("IOException in inputStreamToString: "+ioe.getMessage());
	    }catch(Exception e) {
	    	Logger7.debug("Excpetion in inputStreamToString: "+e.getMessage());
	    }finally {
	    	try {
	    		is.close();
	    	}catch(Exception e) {
	    		Logger7.error("Exception: "+e.getMessage());
	    	}
	    }
	     
	        return sb.toString();
	}

}
