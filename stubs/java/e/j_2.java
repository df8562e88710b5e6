// Stand-in for androidx ComponentActivity (minified e.j_2): the Activity that AppCompatActivity extends.
package e;

public class j_2 extends android.app.Activity {
}
