package nl.zalrerix.dashboard.platform

import com.sun.jna.Function
import com.sun.jna.NativeLibrary
import java.io.IOException
import java.util.concurrent.CountDownLatch

/**
 * Keeps the display awake on desktop: `caffeinate` on macOS and
 * `SetThreadExecutionState` (through JNA) on Windows. Other systems are left alone.
 */
internal object ScreenAwakeKeeper {
    /**
     * Non-null while a hold is active; read and written only inside the synchronized enable() and
     * disable().
     */
    private var handle: AutoCloseable? = null

    /** Windows `ES_CONTINUOUS`. */
    private val ES_CONTINUOUS: Int = Int.MIN_VALUE

    /**
     * Starts keeping the screen awake. Does nothing when already active;
     * failures to start are ignored.
     */
    @Synchronized
    fun enable() {
        if (handle != null) {
            return
        }
        // A start that throws leaves handle null, so a later enable() tries again.
        handle = runCatching {
            when (osType) {
                OperatingSystem.Mac -> startMac()
                OperatingSystem.Windows -> startWindows()
                OperatingSystem.Other -> null
            }
        }.getOrNull()
    }

    /**
     * Releases the current screen-awake hold, if any.
     */
    @Synchronized
    fun disable() {
        // Close failures are ignored; handle is cleared anyway so enable() can start a new hold.
        runCatching { handle?.close() }
        handle = null
    }

    @Throws(IOException::class)
    private fun startMac(): AutoCloseable {
        // -w with this process's pid makes caffeinate exit with the app, so the hold ends even if
        // disable() never runs.
        val process = ProcessBuilder("/usr/bin/caffeinate", "-d", "-w", ProcessHandle.current().pid().toString())
            .redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.DISCARD)
            .start()
        return AutoCloseable { process.destroy() }
    }

    private fun startWindows(): AutoCloseable {
        val latch = CountDownLatch(1)
        // SetThreadExecutionState applies per thread, so one thread sets and clears the state and
        // waits on the latch in between.
        val thread = Thread({
            runCatching {
                val function = NativeLibrary.getInstance("kernel32").getFunction("SetThreadExecutionState", Function.ALT_CONVENTION)
                // ES_CONTINUOUS | ES_SYSTEM_REQUIRED | ES_DISPLAY_REQUIRED until the latch is released
                function.invokeInt(arrayOf<Any>(ES_CONTINUOUS or 1 or 2))
                latch.await()
                function.invokeInt(arrayOf<Any>(ES_CONTINUOUS))
            }
        }, "acme-keep-screen-awake")
        // Daemon, so a hold that is never released does not keep the JVM running.
        thread.isDaemon = true
        thread.start()
        return AutoCloseable { latch.countDown() }
    }
}
