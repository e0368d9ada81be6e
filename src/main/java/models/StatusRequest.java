package models;

/** Body of the welfare status request; the server answers the app's one status. */
public class StatusRequest {
}
