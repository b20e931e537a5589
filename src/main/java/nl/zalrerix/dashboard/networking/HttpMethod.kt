/*
 * Names five HTTP request methods as a closed set of constants.
 */
package nl.zalrerix.dashboard.networking

enum class HttpMethod {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE,
}
