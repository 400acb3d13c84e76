package com.calvedex.transform

import com.calvedex.transform.stub.server.BackendStub
import java.net.URL

/**
 * Starts the backend stand-in once, on the loopback port that the app's server setting (transform.server, set by
 * the build) names; [start] also brings it back to its seed state.
 */
object Backend {
    private val port: Int by lazy {
        BackendStub.start(URL(System.getProperty("transform.server", "http://127.0.0.1:8089/")).port)
    }

    fun start() {
        // Retrofit hands its answers to the main thread, as on a device, only when it sees Android's VM.
        System.setProperty("java.vm.name", "Dalvik")
        port
        BackendStub.reset()
    }
}
