/*
 * The sign-in providers that the factory can build.
 */
package mitaza.software.services_login;

public enum ServiceType {
    FACEBOOK,
    GOOGLE
}
