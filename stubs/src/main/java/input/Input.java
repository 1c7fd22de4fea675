// Stand-in for Google Mobile Ads' internal network request input (the fetch stack): only the members the merged library code calls.
package input;

public class Input {
}
