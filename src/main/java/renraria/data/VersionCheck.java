/*
 * Asks a remote endpoint whether a version string is the latest by adding it to a fixed query URL
 * and reading the first line of the response.
 */
package renraria.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

public class VersionCheck
{
  private static final String TARGET = "http://versions.example/renraria.php?v=";
  
  public static boolean checkVersion(String v)
  {
    URL url;
    boolean res = false;
    
    try
    {
      url = new URL(VersionCheck.TARGET + v);
      try (BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream())))
      {
        String in = br.readLine();
        
        // Only a first line equal to "true", in any case, counts as latest; an empty response,
        // which gives null, or any other text leaves res false.
        if ("true".equalsIgnoreCase(in))
        {
          res = true; // Latest Version
        }
      }
    }
    catch (MalformedURLException e)
    {
      Log.Out(Log.Level.ERROR, "Could not check version!");
      res = true; // Disable Version Check
    }
    catch (IOException e)
    {
      Log.Out(Log.Level.ERROR, "Could not check version!");
      res = true; // Disable Version Check
    }
    
    return res;
  }
}
