/*
 * Stand-in for the AppIntro library's AppIntro screen, which no registry here serves.
 * The app's Privacy_policy_ screen extends it and sets its own layout, so a plain
 * AppCompatActivity is all it needs.
 */
package com.github.appintro;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AppIntro extends AppCompatActivity {
}
