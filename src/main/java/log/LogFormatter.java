package log;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogFormatter
{

  /**
   * SimpleDateFormat is not thread-safe, so callers sharing one formatter must format from one
   * thread at a time.
   */
  private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");


  private static String stackTraceToString(Throwable error)
  {
    CharArrayWriter caw = new CharArrayWriter();
    error.printStackTrace(new PrintWriter(caw));
    return caw.toString();
  }

  /**
   * Formats a log line as date|thread|level|message|exception|.
   * @param level 日志级别
   * @param messages 要打印的message
   * @param error exception whose stack trace is appended, or null
   * @return the formatted line ending with CRLF
   */
  public String format(LogLevel level, Object messages, Throwable error)
  {
    String r;
    try
    {
      // The thread name is that of the thread calling format. A null message omits its field and
      // separator. A line reads like "MM-dd HH:mm:ss|main|I|started|" followed by CRLF.
      StringBuilder builder = new StringBuilder();
      // 日期
      builder.append(dateFormat.format(new Date()));
      builder.append('|');
      // 线程名称
      builder.append(Thread.currentThread().getName());
      builder.append('|');
      // log level
      builder.append(level.getDisplay());
      builder.append('|');

      if (messages != null)
      {
        // message
        builder.append(messages);
        builder.append('|');
      }

      if (error != null)
      {
        String stackTrace = stackTraceToString(error);
        // Exception
        builder.append("Exception: ");
        builder.append(stackTrace);
        builder.append('|');
      }

      builder.append("\r\n");
      r = builder.toString();
    }

    catch (VirtualMachineError vme)
    {
      // On a VirtualMachineError such as OutOfMemoryError the result is the error's message, which
      // may be null and has no CRLF.
      r = vme.getMessage();
    }

    return r;

  }

  public String format(LogLevel logLevel, Object messages)
  {
    return format(logLevel, messages, null);
  }

}
