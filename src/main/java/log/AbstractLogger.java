/*
 * Filters log calls by a minimum severity and routes each remaining message to a per-level
 * abstract write method that a subclass implements. The debug, info, warn and error entry points
 * first expand their arguments with String.format, while fatal passes its message unchanged. All
 * of them end in dispatch, which compares numeric ranks and picks the writer.
 */
package log;

/*
 * Drops messages below the minimum level and passes the rest to the matching write method.
 */
public abstract class AbstractLogger implements logging.Logger2
{
  /**
   * 最小的log level
   */
  private volatile LogLevel minLevel;

  public AbstractLogger(LogLevel logLevel)
  {
    this.minLevel = logLevel;
  }
  private void dispatch(LogLevel paramTLogLevel, String paramString)
  {
    dispatch(paramTLogLevel, paramString, null);
  }

  private void dispatch(LogLevel level, String musicName, Throwable error)
  {
    // Ranks are compared as numbers, and equal ranks pass: with minLevel INFO (3), a DEBUG (2)
    // call returns here, while INFO (3) and WARNING (4) go on.
    if (level.getLevel() < this.minLevel.getLevel()) {
      return;
    }

    switch (level)
    {
      case FATAL:
        writeFatal(musicName, error);
        break;
      case ERROR:
        writeError(musicName, error);
        break;
      case WARNING:
        writeWarning(musicName);
        break;
      case INFO:
        writeInfo(musicName);
        break;
      case DEBUG:
         writeDebug(musicName);
        break;
      // VERBOSE has no case, so a VERBOSE call that passes the filter still writes nothing.
      default:
        break;
    }
  }

  @Override
  public void debug(String paramString, Object... paramVarArgs)
  {
    // Any Throwable from formatting or writing is caught and discarded, so debug never throws;
    // warn, info and error let a bad format string reach the caller.
    try
    {
      // A call with no extra arguments still gets an empty, non-null array, so the message always
      // goes through String.format and a literal percent sign must be written as %%.
      if (paramVarArgs != null) {
        paramString = String.format(paramString, paramVarArgs);
      }
      dispatch(LogLevel.DEBUG, paramString, null);

      return;
    }

    catch (Throwable localThrowable)
    {
    }
  }

  @Override
  public void fatal(String paramString, Throwable error)
  {
    dispatch(LogLevel.FATAL, paramString, error);
  }

  @Override
  public void warn(String paramString, Object... paramVarArgs)
  {
    if (paramVarArgs != null) {
      paramString = String.format(paramString, paramVarArgs);
    }
    dispatch(LogLevel.WARNING, paramString);
  }

  @Override
  public void info(String paramString, Object... paramVarArgs)
  {
    if (paramVarArgs != null) {
      paramString = String.format(paramString, paramVarArgs);
    }
    dispatch(LogLevel.INFO, paramString, null);
  }

  @Override
  public void error(String paramString, Object... paramVarArgs)
  {
    if (paramVarArgs != null) {
      paramString = String.format(paramString, paramVarArgs);
    }
    // No Throwable is passed here, so writeError receives null as its error.
    dispatch(LogLevel.ERROR, paramString, null);
  }

  protected abstract void writeDebug(String paramString);

  protected abstract void writeError(String paramString, Throwable paramThrowable);

  protected abstract void writeFatal(String paramString, Throwable paramThrowable);

  protected abstract void writeInfo(String paramString);

  protected abstract void writeWarning(String paramString);
}
