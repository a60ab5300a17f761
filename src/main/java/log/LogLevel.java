/*
 * Lists the severity levels, each with a numeric rank used for filtering, where higher means more
 * severe, and a short label for printed log lines.
 */
package log;

public enum LogLevel
{
  VERBOSE(1, "V"),
  DEBUG(2, "D"),
  INFO(3, "I"),
  WARNING(4, "W"),
  ERROR(5, "Error"),
  FATAL(6, "Fatal");

  private final String display;
  private final int level;

  LogLevel(int lv, String displayName)
  {
    this.level = lv;
    this.display = displayName;
  }

  public String getDisplay()
  {
    return this.display;
  }

  public int getLevel()
  {
    return this.level;
  }

}
