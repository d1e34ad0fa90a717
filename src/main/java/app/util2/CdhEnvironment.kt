/*
 * The environment name the eligible-product search and the store finder send with each call;
 * the app's build is the production one.
 */
package app.util2

fun getCdhEnvironment(): String = "PROD"
