/*
 * Implements OkHttp's socket adapter for ALPN using Android's SSLSockets API, and reports support
 * with the same check as OkHttp's Android 10 adapter. Before the handshake it enables session
 * tickets and sets the offered protocols. After the handshake it reports the negotiated protocol.
 */
package platform.alpn

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.Android10SocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * Handles ALPN through Android's [SSLSockets] API.
 */
@SuppressLint("NewApi")
class AndroidAlpnAdapter : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(
        socket
    )

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val applicationProtocol = socket.applicationProtocol
        // A null or empty protocol means none was negotiated.
        return when (applicationProtocol == null || applicationProtocol == "") {
            true -> null
            else -> applicationProtocol
        }
    }

    override fun isSupported(): Boolean {
        return Android10SocketAdapter.isSupported()
    }

    @SuppressLint("NewApi")
    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            // Both steps run inside the try, so an IllegalArgumentException from either one
            // surfaces to OkHttp as an IOException.
            SSLSockets.setUseSessionTickets(socket, true)
            socket
                .sslParameters
                .apply {
                    // The edited parameters only take effect once they are assigned back through
                    // the socket's setter on the next line.
                    applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
                }
                .let { socket.sslParameters = it }
        } catch (iae: IllegalArgumentException) {
            throw IOException("Android internal error", iae)
        }
    }
}
