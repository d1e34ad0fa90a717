/*
 * Applies a settings frame from the peer by merging it over the stored peer settings, storing the
 * result, queueing a listener notification and acknowledging it through the writer, all while
 * holding the writer lock and then the connection lock. Any change in initial window size is then
 * added to each stream's write window after both locks are released.
 */
package app.http2

import tasks.Task
import java.io.IOException

class ApplySettingsTask(
    discardResult: String,
    private val reader: Http2Connection.Reader,
    private val peerSettings: Settings
) : Task(discardResult, true) {

    private val clearPrevious = false

    override fun runOnce(): Long {
        var updatedSettings = peerSettings
        var deltaWindowSize: Long = 0
        var streamsSeedsArray: Array<Http2Stream>? = null

        synchronized(reader.connection.writer) {
            synchronized(reader.connection) {
                val oldSettings = reader.connection.peerSettings

                // Because clearPrevious is false, a fresh Settings gets the old values first and
                // then the new ones, so the new values win.
                updatedSettings = if (clearPrevious) updatedSettings else Settings().apply {
                    merge(oldSettings)
                    merge(updatedSettings)
                }

                // Example: an old initial window of 65535 and a new one of 70000 give a delta of
                // 4465; a smaller new value gives a negative delta.
                deltaWindowSize = updatedSettings.initialWindowSize().toLong() - oldSettings.initialWindowSize()

                if (deltaWindowSize != 0L && reader.connection.streams.isNotEmpty()) {
                    // Streams are copied while the connection is locked so that the later loop
                    // works on a fixed snapshot.
                    streamsSeedsArray = reader.connection.streams.values.toTypedArray()
                }

                reader.connection.peerSettings = updatedSettings
                reader.connection.settingsListenerQueue.schedule(
                    OnSettingsTask("${reader.connection.connectionName} onSettings", reader.connection, updatedSettings),
                    0
                )
            }

            try {
                reader.connection.writer.applyAndAckSettings(updatedSettings)
            } catch (e: IOException) {
                reader.connection.failConnection(e)
            }
        }

        if (streamsSeedsArray != null) {
            for (stream in streamsSeedsArray) {
                synchronized(stream) {
                    stream.addBytesToWriteWindow(deltaWindowSize)
                }
            }
        }

        return -1L
    }
}
