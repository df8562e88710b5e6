// Stand-in for the open-helper configuration type (minified): only named in the app's interfaces.
package U0;

public class h_2 {
}
