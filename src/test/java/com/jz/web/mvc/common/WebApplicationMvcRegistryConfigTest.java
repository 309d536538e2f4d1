/*
 * Boots the full application on a random port and checks two behaviours of its web setup: error
 * statuses are answered with fixed JSON text, and the context's Jackson converter drops null
 * fields when writing JSON.
 */
package com.jz.web.mvc.common;

import static org.junit.Assert.assertEquals;

import com.jz.web.mvc.common.core.BootApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.SpringApplicationConfiguration;
import org.springframework.boot.test.TestRestTemplate;
import org.springframework.boot.test.WebIntegrationTest;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.mock.http.MockHttpOutputMessage;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@SpringApplicationConfiguration(BootApplication.class)
@WebIntegrationTest(randomPort = true)
public class WebApplicationMvcRegistryConfigTest {
    /**
     * Filled with the port picked because of randomPort = true.
     */
    @Value("${local.server.port}")
    private int port;
    @Autowired
    private MappingJackson2HttpMessageConverter converter;

    /**
     * Sends the request with a fresh TestRestTemplate, which returns error statuses as responses
     * instead of throwing, so both status and raw body can be compared; a null request sends no
     * body.
     */
    private void assertErrorPage(HttpMethod method, String path, HttpEntity<String> request, HttpStatus status, String body) {
        ResponseEntity<String> response = new TestRestTemplate().exchange("http://localhost:" + port + path, method, request, String.class);
        assertEquals(status, response.getStatusCode());
        assertEquals(body, response.getBody());
    }

    @Test
    public void errorsAnswerWithTheirJsonText() {
        assertErrorPage(HttpMethod.GET, "/nowhere", null, HttpStatus.NOT_FOUND, "{\"status\":404, \"msg\":\"Invalid Request\"}");
        assertErrorPage(HttpMethod.POST, "/nowhere", null, HttpStatus.METHOD_NOT_ALLOWED, "{\"status\":405, \"msg\":\"Invalid Request\"}");
        HttpHeaders form = new HttpHeaders();
        form.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        // A form body with the broken escape %zz is expected to end in the 500 text instead of a
        // client error.
        assertErrorPage(HttpMethod.PUT, "/nowhere", new HttpEntity<>("%zz", form), HttpStatus.INTERNAL_SERVER_ERROR, "{\"status\":500, \"msg\":\"Internal Server Error\"}");
        // Requesting the /400 path directly returns status 200 with the 400 text as its body.
        assertErrorPage(HttpMethod.GET, "/400", null, HttpStatus.OK, "{\"status\":400, \"msg\":\"Invalid Request\"}");
    }

    public static class Person {
        public String name = "jz";
        public String mail;
    }

    @Test
    public void jsonLeavesOutNullFields() throws Exception {
        MockHttpOutputMessage message = new MockHttpOutputMessage();
        // Uses the converter from the application context, so its configured mapper decides the
        // output; mail is null and must be left out.
        converter.write(new Person(), MediaType.APPLICATION_JSON, message);
        assertEquals("{\"name\":\"jz\"}", message.getBodyAsString());
    }
}
