/*
 * Entry point that builds a Spring application on this class, scans every package under com.jz for
 * components, and starts it with a custom banner.
 */
package com.jz.web.mvc.common.core;

import com.jz.web.mvc.common.configuration.FilterRegistryConfig;
import com.jz.web.mvc.common.tools.OursBanner;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.bridge.SLF4JBridgeHandler;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ComponentScan;

@SpringBootApplication(exclude = FilterRegistryConfig.class)
@ComponentScan("com.jz")
public class BootApplication {
    private static Logger logger= LoggerFactory.getLogger(BootApplication.class);
    private SpringApplication application = new SpringApplication(BootApplication.class);
    public void start(String [] args) {
        logger.info("Start Spring Boot Application");
        // Installed before run so that java.util.logging records produced during startup are
        // routed to SLF4J.
        SLF4JBridgeHandler.install();
        // The banner must be set before run, because run prints it during startup.
        application.setBanner(new OursBanner());
        application.run(args);
    }
    public static void main(String[] args) {
        new BootApplication().start(args);
    }
}
