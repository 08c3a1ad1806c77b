/*
 * Thread that drops to the lowest priority and then blocks on its own monitor until it is
 * interrupted.
 */
package dynamite;

import android.os.Process;

public final class IdleWaiterThread extends Thread {

  public IdleWaiterThread(ThreadGroup threadGroup, String name) {
    super(threadGroup, name);
  }

  @Override
  public final void run() {
    Process.setThreadPriority(19);
    synchronized (this) {
      try {
        // Any wakeup, including a spurious one, loops back into wait, so only interruption ends
        // run.
        while (true) {
          wait();
        }
      } catch (InterruptedException e) {
        // Interruption ends the thread.
      }
    }
  }
}
