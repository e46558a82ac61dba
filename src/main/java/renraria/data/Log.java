/*
 * Writes messages to standard output with RenraRia.MODHANDLE in front, adding a tag for warning
 * and error levels.
 */
package renraria.data;

import renraria.RenraRia;

public class Log
{
  public enum Level {NORMAL, WARNING, ERROR}
  
  public static void Out(Level level, String msg)
  {
    switch (level)
    {
      // The leading space gives "[RENRARIA] msg". Tagged levels print "[RENRARIA][ERROR] msg".
      case NORMAL:
        OutputMsg(" " + msg);
        break;
      case WARNING:
        OutputMsg("[WARNING] " + msg);
        break;
      case ERROR:
        OutputMsg("[ERROR] " + msg);
        break;
      // Only reached by a level outside the three constants; a null level throws before the switch
      // is entered.
      default:
        OutputMsg(" " + msg);
    }
  }
  
  private static void OutputMsg(String msg)
  {
    System.out.println(RenraRia.MODHANDLE + msg);
  }
}
