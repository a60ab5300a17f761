/*
 * Describes app processes as ProcessDetails records through the singleton INSTANCE.
 * getSameUidProcesses asks ActivityManager for running processes, keeps those sharing the app's
 * uid, and marks the one named like the application's default process. getCurrentProcess picks
 * this process's pid from that list. When the pid is absent, it builds a record from the process
 * name with importance 0.
 */
package crashlytics.session;

import report.SessionReport;

import collections.CollectionUtils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ProcessInfoHelper {
  public static final ProcessInfoHelper INSTANCE = new ProcessInfoHelper();

  private ProcessInfoHelper() {}

  private final String getProcessName() {
    int sdkInt = Build.VERSION.SDK_INT;
    // Application.getProcessName exists from API 28, so below 33 this path relies on at least that
    // level; a null name becomes an empty string.
    if (sdkInt >= 33) {
      return android.os.Process.myProcessName();
    } else {
      String processName = Application.getProcessName();
      return processName == null ? "" : processName;
    }
  }

  /**
   * Shorthand for a record whose isDefaultProcess is false.
   */
  public final SessionReport.Session.Application.Execution.ProcessDetails createProcessInfo(String processName, int pid, int importance) {
    return buildProcessInfo(processName, pid, importance, false);
  }

  public final SessionReport.Session.Application.Execution.ProcessDetails buildProcessInfo(String processName, int pid, int importance, boolean isDefaultProcess) {
    SessionReport.Session.Application.Execution.ProcessDetails p = SessionReport.Session.Application.Execution.ProcessDetails.builder()
        .setProcessName(processName)
        .setPid(pid)
        .setImportance(importance)
        .setDefaultProcess(isDefaultProcess)
        .build();
    return p;
  }

  public final List getSameUidProcesses(Context context) {
    int uid = context.getApplicationInfo().uid;
    String defaultProcess = context.getApplicationInfo().processName;
    Object systemService = context.getSystemService("activity");
    List runningAppProcesses = null;
    // A missing service, or one that is not an ActivityManager, leaves the list null, which is
    // then treated as empty.
    ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
    if (activityManager != null) {
      runningAppProcesses = activityManager.getRunningAppProcesses();
    }
    // getRunningAppProcesses may return null, so both null cases end up as an empty list here.
    List<ActivityManager.RunningAppProcessInfo> processes = runningAppProcesses == null ? CollectionUtils.emptyList() : runningAppProcesses;
    List<ActivityManager.RunningAppProcessInfo> sameUidProcesses = new ArrayList<>();
    // Null entries are removed before the uid comparison.
    for (ActivityManager.RunningAppProcessInfo p : (Iterable<ActivityManager.RunningAppProcessInfo>) CollectionUtils.filterNotNull(processes)) {
      if (p.uid == uid) {
        sameUidProcesses.add(p);
      }
    }
    List detailsList = new ArrayList(CollectionUtils.collectionSizeOrDefault(sameUidProcesses, 10));
    Iterator iterator = sameUidProcesses.iterator();
    while (iterator.hasNext()) {
      ActivityManager.RunningAppProcessInfo p = (ActivityManager.RunningAppProcessInfo) iterator.next();
      SessionReport.Session.Application.Execution.ProcessDetails info = SessionReport.Session.Application.Execution.ProcessDetails.builder()
          .setProcessName(p.processName)
          .setPid(p.pid)
          .setImportance(p.importance)
          .setDefaultProcess(Objects.equals(p.processName, defaultProcess)).build();
      detailsList.add(info);
    }
    return detailsList;
  }

  /**
   * Returns the first same-uid entry whose pid equals myPid. If none matches, for example when the
   * activity service yields nothing, the fallback uses getProcessName with importance 0 and
   * isDefaultProcess false, even for the default process.
   */
  public final SessionReport.Session.Application.Execution.ProcessDetails getCurrentProcess(Context context) {
    int currentProcessId = android.os.Process.myPid();
    Iterator iterator = getSameUidProcesses(context).iterator();
    Object match;
    while (true) {
      if (!iterator.hasNext()) {
        match = null;
        break;
      } else {
        Object obj = iterator.next();
        if (((SessionReport.Session.Application.Execution.ProcessDetails) obj).getPid() == currentProcessId) {
          match = obj;
          break;
        }
      }
    }
    SessionReport.Session.Application.Execution.ProcessDetails p = (SessionReport.Session.Application.Execution.ProcessDetails) match;
    return p == null ? buildProcessInfo(getProcessName(), currentProcessId, 0, false) : p;
  }
}
