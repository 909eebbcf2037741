/*
 * Empty abstract base that marks parsed JSON model objects; the type parameter is unused.
 */
package io.syrorel.content.model;

abstract public class AbsJson<T> {
}
