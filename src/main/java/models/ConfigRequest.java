package models;

/** Body of the review config request; the server answers the app's one config. */
public class ConfigRequest {
}
