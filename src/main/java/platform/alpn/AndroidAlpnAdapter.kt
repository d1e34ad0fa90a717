package platform.alpn

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import platform.TlsPlatform
import yi.z_2
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * Handles ALPN through Android's [SSLSockets] API.
 */
@SuppressLint("NewApi")
class AndroidAlpnAdapter : AlpnAdapter {

    override fun isSupported(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(
        socket
    )

    @SuppressLint("NewApi")
    override fun getApplicationProtocol(socket: SSLSocket): String? {
        val applicationProtocol = socket.applicationProtocol
        // A null or empty protocol means none was negotiated.
        return when (applicationProtocol == null || applicationProtocol == "") {
            true -> null
            else -> applicationProtocol
        }
    }

    override fun isAvailable(): Boolean {
        return TlsPlatform.isAvailable()
    }

    @SuppressLint("NewApi")
    override fun configureSocket(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<z_2>
    ) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            // sslParameters is changed on a local value and assigned back, so the ALPN list takes
            // effect only through that assignment.
            socket
                .sslParameters
                .apply {
                    applicationProtocols = TlsPlatform.protocolNames(protocols).toTypedArray()
                }
                .let { socket.sslParameters = it }
        } catch (iae: IllegalArgumentException) {
            // Both SSLSockets and the parameter update can throw IllegalArgumentException; it is
            // rethrown as IOException so callers treat it as a connection failure.
            throw IOException("Android internal error", iae)
        }
    }
}
