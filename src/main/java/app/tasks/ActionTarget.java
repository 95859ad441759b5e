package app.tasks;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the language picker screens (and the ad screens): an AppCompatActivity. */
public class ActionTarget extends AppCompatActivity {
}
