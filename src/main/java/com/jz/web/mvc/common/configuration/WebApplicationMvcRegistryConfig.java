/*
 * Configures two web beans: a JSON message converter built on the context's shared ObjectMapper,
 * and a servlet container customizer that maps HTTP statuses 400, 404, 405 and 500 to error pages.
 * The error page paths are the HttpServletBaseErrorUri constants that
 * HttpServletBaseErrorController also maps. An error with one of those statuses is therefore
 * forwarded to a handler that returns a fixed JSON body.
 */
package com.jz.web.mvc.common.configuration;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jz.web.mvc.common.http.error.HttpServletBaseErrorUri;

import org.springframework.boot.context.embedded.ConfigurableEmbeddedServletContainer;
import org.springframework.boot.context.embedded.EmbeddedServletContainerCustomizer;
import org.springframework.boot.context.embedded.ErrorPage;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpStatus;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.stereotype.Component;

@Component
@Configuration
public class WebApplicationMvcRegistryConfig{
    @Bean
    public MappingJackson2HttpMessageConverter mappingJackson2HttpMessageConverter(ObjectMapper objectMapper){
        // This changes the injected mapper itself, so every other user of the same ObjectMapper
        // bean also leaves null-valued properties out of its JSON output.
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        MappingJackson2HttpMessageConverter converter=new MappingJackson2HttpMessageConverter();
        converter.setObjectMapper(objectMapper);
        return converter;
    }
    @Bean
    public EmbeddedServletContainerCustomizer embeddedServletContainerCustomizer(){
        return new EmbeddedServletContainerCustomizer() {
            @Override
            public void customize(ConfigurableEmbeddedServletContainer container) {
                // Each page forwards its status to the controller method mapped to the same path
                // constant.
                container.addErrorPages(new ErrorPage(HttpStatus.BAD_REQUEST,HttpServletBaseErrorUri._400));
                container.addErrorPages(new ErrorPage(HttpStatus.NOT_FOUND,HttpServletBaseErrorUri._404));
                container.addErrorPages(new ErrorPage(HttpStatus.METHOD_NOT_ALLOWED,HttpServletBaseErrorUri._405));
                container.addErrorPages(new ErrorPage(HttpStatus.INTERNAL_SERVER_ERROR,HttpServletBaseErrorUri._500));
            }
        };
    }
}
