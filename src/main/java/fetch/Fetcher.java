/*
 * Declares one abstract step that loads a T from an Input, allowing input, URL and host errors.
 */
package fetch;

import input.Input;
import input.InputException;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class Fetcher<T> {
  public abstract T load(Input action) throws InputException, MalformedURLException, UnknownHostException;
}
