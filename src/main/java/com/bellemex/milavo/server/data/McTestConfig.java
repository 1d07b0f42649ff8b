/*
 * Test settings read from JSON with unknown keys ignored. Each field keeps its default when its
 * key is absent, so enabled stays false unless set.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <pre>
 *     테스트용 설정
 * </pre>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class McTestConfig {

    public String deviceType = "";
    public String version = "";
    public String limitVersion = "4.6.6";
    public String password = "";
    public boolean enabled = false;
}
