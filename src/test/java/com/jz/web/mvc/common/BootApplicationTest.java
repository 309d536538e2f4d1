/*
 * Starts the application through its main method on a free port, then checks the captured console
 * banner and the JSON text served for the 404 path.
 */
package com.jz.web.mvc.common;

import static org.hamcrest.Matchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import com.jz.web.mvc.common.core.BootApplication;

import java.net.ServerSocket;

import org.junit.Rule;
import org.junit.Test;
import org.springframework.boot.test.OutputCapture;
import org.springframework.boot.test.TestRestTemplate;

public class BootApplicationTest {
    @Rule
    public OutputCapture output = new OutputCapture();

    @Test
    public void mainPrintsBannerAndServesHttp() throws Exception {
        int port;
        // Port 0 lets the system pick a free port, and closing the socket releases it so the
        // application can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Output printed during startup is collected by the OutputCapture rule for the checks
        // below.
        BootApplication.main(new String[]{"--server.port=" + port});
        assertThat(output.toString(), containsString("Start Spring Boot Application"));
        assertThat(output.toString(), containsString("     云帆云帆云帆云帆云帆帆    "));
        assertThat(output.toString(), containsString(" :: Spring Boot ::        (v1.3.8.RELEASE)"));
        assertEquals("{\"status\":404, \"msg\":\"Invalid Request\"}",
                new TestRestTemplate().getForObject("http://localhost:" + port + "/404", String.class));
    }
}
