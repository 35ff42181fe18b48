// Stand-in for AppCompatActivity under its short name; the members live in AppCompatActivity.
package androidx.appcompat.app;

public class c_2 extends AppCompatActivity {
}
