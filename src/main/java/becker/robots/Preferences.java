/*
 * Keeps one process-wide Properties table of display settings, filled at class load with built-in
 * defaults that a becker.robots.ini file in the user's home directory may override. Readers parse
 * values on demand: integers as decimal, colors as hex RGB. setProperty changes only memory until
 * saveProperties writes the whole table back to the same file.
 */
package becker.robots;

import java.awt.Color;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.AccessControlException;
import java.util.Properties;

/**
 * Used internally by Robots.
 * Properties stored in this <code>Preferences</code> class
 * are read from and saved to a becker.robots.ini file in the user's home directory.
 */
final class Preferences
{

	// Shared properties, loaded once
	private static Properties properties = Preferences.loadProperties();


   public static void saveProperties()
   {
		try
		{
			// Same home-directory path that loadProperties reads, so saved values are loaded next
			// time.
			FileOutputStream out = new FileOutputStream(
					System.getProperties().getProperty("user.home")
					+  System.getProperties().getProperty("file.separator") + "becker.robots.ini");
			properties.store(out, "Properties for becker.robots");
			out.close();
		}
		catch (IOException e)
		{
			// Any write failure prints the trace and ends the whole program with status -1; a
			// security-restricted environment skips the save silently.
			e.printStackTrace(System.out);
			System.exit(-1);
		}
		catch (AccessControlException ace) { } //ignore if security restricted

	}

	public static String getProperty(String key)
	{
		return properties.getProperty(key);
	}

	public static int getIntProperty(String key)
	{
		// A missing key or a non-numeric value throws NumberFormatException.
		return Integer.parseInt( properties.getProperty(key) );
	}




	public static Color getColorProperty(String key)
	{
		// Parses the value as hex RGB, e.g. FF0000 gives red; Color(int) ignores the top byte, so
		// the result is opaque.
		return new Color( Integer.parseInt(properties.getProperty(key), 16) );
	}


	public static void setProperty(String key, String value)
	{
		properties.setProperty(key, value);
	}




   private static Properties loadProperties()
   {
	  Properties p = new Properties();
	  // Defaults go in first so entries from the file replace them and keys absent from the file
	  // keep these values.
	  p.setProperty( "DEFAULT_PATH", "C:\\" );
	  p.setProperty( "ROBOT_COLOR", "FF0000" );
	  p.setProperty( "ROAD_COLOR", "D3D3D3" );
	  p.setProperty( "INTERSECTION_BACKGROUND_COLOR", "4B964B" );
	  p.setProperty( "THING_COLOR", "FFFF00" );
	  p.setProperty( "WALL_COLOR", "000000" );
	  p.setProperty( "FIRST_VISIBLE_STREET", "0" );
	  p.setProperty( "FIRST_VISIBLE_AVENUE", "0" );
	  p.setProperty( "NUM_VISIBLE_STREETS", "7" );
	  p.setProperty( "NUM_VISIBLE_AVENUES", "7" );
	  p.setProperty( "INTERSECTION_SIZE", "48");

	  FileInputStream in = null;
	  try
	  {
			in = new FileInputStream(System.getProperties().getProperty("user.home")
				+  System.getProperties().getProperty("file.separator") + "becker.robots.ini");

			p.load(in);
	  }
	  catch (FileNotFoundException fnfe)
	  {
		 // If no file exists, it's a nonissue
	  }
	  catch (IOException e)
	  {
		e.printStackTrace(System.out);
		System.exit(-1);
	  }
	  catch (AccessControlException ace) { } //ignore if security restricted
	  finally
	  {
	  	 try { if (in!=null) in.close(); } catch (IOException e) {}
	  }

	  return p;
   }

}
