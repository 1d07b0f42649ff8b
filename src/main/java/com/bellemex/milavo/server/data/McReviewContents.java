/*
 * Jackson fills these five strings from the place detail JSON and drops unknown keys; Lombok
 * supplies the getters and setters.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * The review banner of a place detail.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McReviewContents {
    private String title;
    private String desc;
    private String buttonText;
    private String landingUrl;
    private String imageUrl;
}
