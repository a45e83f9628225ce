package app.net.service;

/**
 * Retrofit service of the support endpoints. CommonUtils holds a field of this type that nothing
 * reads, so no endpoint is known.
 */
public interface SupportService {
}
