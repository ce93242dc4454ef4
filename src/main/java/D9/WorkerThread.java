/*
 * Thread with two behaviours, chosen by constructor. The name-only constructor sets kind 0: a loop
 * takes the next item from B5.f_2.d() while holding the shared lock f_2.h, and runs that item's
 * j() after releasing it. The group constructor sets kind 1, which idles at low priority until
 * interrupted.
 */
package D9;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class WorkerThread extends Thread {
    public final int kind;

    public WorkerThread(String str) {
        super(str);
        this.kind = 0;
    }

    public WorkerThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        this.kind = 1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                while (true) {
                    // An interrupt during the fetch is swallowed and the outer loop starts again,
                    // so a kind 0 thread ends only through the f_2.l match.
                    try {
                        while (true) {
                            ReentrantLock reentrantLock = f_2.h;
                            ReentrantLock reentrantLock2 = f_2.h;
                            reentrantLock2.lock();
                            f_2 next;
                            try {
                                next = B5.f_2.d();
                                // Receiving the object held in f_2.l stops the loop, and that
                                // field is cleared while the lock is still held.
                                if (next == f_2.l) {
                                    f_2.l = null;
                                    return;
                                }
                                Unit unit = Unit.INSTANCE;
                            } finally {
                                reentrantLock2.unlock();
                            }
                            // A null result means there is nothing to run on this pass, so the
                            // loop asks again.
                            if (next != null) {
                                next.j();
                            }
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
            default:
                // 19 is Android's lowest thread priority, which fits a thread that only waits.
                android.os.Process.setThreadPriority(19);
                try {
                    synchronized (this) {
                        while (true) {
                            // Waiting inside a loop keeps the thread parked through spurious
                            // wakeups, so only an interrupt ends run.
                            wait();
                        }
                    }
                } catch (InterruptedException unused3) {
                    return;
                }
        }
    }
}
