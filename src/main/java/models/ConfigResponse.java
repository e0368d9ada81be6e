package models;

/** The review config: payload is a JSON object text keyed by version name ("1" = review off). */
public class ConfigResponse {
    public String payload;
}
