/*
 * Checks for a BusyBox binary and shows the results in four heading and text pairs, colouring each
 * heading red or #16a085. onCreateView binds the views and calls checkBusyboxLocation, which looks
 * for a file named busybox in a fixed list of directories. Only when one exists does it go on to
 * checkBusyboxVersion and listBusyboxCommands, which both run busybox through runCommand.
 * runCommand starts the process, reads all of its standard output and waits for it to exit, all on
 * the calling thread, which here is the thread that runs onCreateView.
 */
package com.lornevex.rootchecker;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

public class verifyBusybox extends Fragment {

    @BindView(R.id.busyBoxCheckHeading)
    TextView busyBoxCheckHeading;
    @BindView(R.id.busyBoxCheckTextView)
    TextView busyBoxCheckTextView;
    @BindView(R.id.busyBoxLocationCheckHeading)
    TextView busyBoxLocationCheckHeading;
    @BindView(R.id.busyBoxLocationCheckTextView)
    TextView busyBoxLocationCheckTextView;
    @BindView(R.id.busyBoxVersionCheckHeading)
    TextView busyBoxVersionCheckHeading;
    @BindView(R.id.busyBoxVersionCheckTextView)
    TextView busyBoxVersionCheckTextView;
    @BindView(R.id.busyBoxCommandsCheckHeading)
    TextView busyBoxCommandsCheckHeading;
    @BindView(R.id.busyBoxCommandsCheckTextView)
    TextView busyBoxCommandsCheckTextView;


    void checkBusyboxLocation() {
        // Set to 1 once any directory holds busybox; 0 and 1 are the only values ever assigned.
        int busyBoxLocationFlag = 0;
        // Cleared first because the loop only appends.
        busyBoxLocationCheckTextView.setText("");
        String dirs[] = {"/system/xbin/", "/system/bin/", "/sbin/", "/system/sbin/", "/vendor/bin/", "/data/local/xbin/", "/data/local/bin/", "/system/xd/xbin/", "/system/bin/failsafe/", "/data/local/", "/su/bin/", "/su/xbin/"};
        List < String > dirlist = Arrays.asList(dirs);
        for (String d: dirlist) {
            // exists() only tests that the path is present; whether it can run is left to the
            // later checks.
            File busybox = new File(d + "busybox");
            if (busybox.exists()) {
                // Each hit appends a location line and an output line; the ls -l text goes in
                // exactly as runCommand returns it, including any trailing newline.
                busyBoxLocationCheckTextView.append("Location : " + d + "\nOutput : " + runCommand("ls -l " + d + "busybox") + "\n");
                busyBoxLocationFlag = 1;
            }
        }
        // Removes the trailing newline left by the last appended entry.
        busyBoxLocationCheckTextView.setText(busyBoxLocationCheckTextView.getText().toString().trim());

        // With no hit, the version and command checks never run, and their text views get fixed
        // messages instead.
        if (busyBoxLocationFlag == 0) {
            busyBoxLocationCheckTextView.setText("BusyBox Location not found");
            busyBoxLocationCheckHeading.setTextColor(Color.RED);
            busyBoxCheckTextView.setText("Busybox is not properly installed");
            busyBoxCheckHeading.setTextColor(Color.RED);
            busyBoxCommandsCheckHeading.setTextColor(Color.RED);
            busyBoxVersionCheckTextView.setText("Busybox is not installed, unable to check version");
            busyBoxCommandsCheckTextView.setText("No busybox commands to display");
        } else if (busyBoxLocationFlag == 1) {
            busyBoxLocationCheckHeading.setTextColor(Color.parseColor("#16a085"));
            busyBoxCheckHeading.setTextColor(Color.parseColor("#16a085"));
            busyBoxCheckTextView.setText("Busybox is properly installed");
            busyBoxCommandsCheckHeading.setTextColor(Color.parseColor("#16a085"));
            // Both run busybox by bare name, so they can still report failure even though a file
            // was found above.
            checkBusyboxVersion();
            listBusyboxCommands();
        }
    }

    void checkBusyboxVersion() {
        String[] busyboxVersion;
        try {
            // Splits on runs of whitespace and takes the second token as the version; output
            // "BusyBox vX.Y ..." gives tokens ["BusyBox", "vX.Y", ...], so index 1 is "vX.Y".
            busyboxVersion = runCommand("busybox").split("\\s+");
        } catch (Exception e) {
            busyboxVersion = new String[] {
                ""
            };
        }
        // Empty output splits to a single empty token (length 1) and also lands in the else
        // branch.
        if (busyboxVersion.length > 1) {
            busyBoxVersionCheckTextView.setText(busyboxVersion[1]);
            busyBoxVersionCheckHeading.setTextColor(Color.parseColor("#16a085"));
        } else {
            busyBoxVersionCheckTextView.setText("Version could not be detected.");
            busyBoxVersionCheckHeading.setTextColor(Color.RED);
        }
    }

    void listBusyboxCommands() {
        String commands;
        try {
            // As in checkBusyboxVersion, the bare name is resolved through PATH and may not be found.
            commands = runCommand("busybox --list");
        } catch (Exception e) {
            busyBoxCommandsCheckTextView.setText("No busybox commands to display");
            busyBoxCommandsCheckHeading.setTextColor(Color.RED);
            return;
        }
        // Joins one command per line into a comma list ending in a period: lines ["ash", "cat",
        // "ls"] become "ash, cat, ls.".
        String[] commandssplit = commands.split("\n");
        // Empty output splits to one empty element, so the text shown is just ".".
        commands = commandssplit[0];
        for (int i = 1; i <= commandssplit.length - 1; i++) {
            commands = commands + ", " + commandssplit[i];
        }
        commands = commands + ".";
        busyBoxCommandsCheckTextView.setText(commands);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View verifyBusyboxView = inflater.inflate(R.layout.verify_busybox, container, false);
        // Must come before checkBusyboxLocation, which writes to the bound views.
        ButterKnife.bind(this, verifyBusyboxView);

        //check busybox
        checkBusyboxLocation();

        return verifyBusyboxView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public String runCommand(String command) {
        try {
            // Runtime.exec(String) splits the command on whitespace and runs it with no shell, so
            // pipes, quotes and redirections are passed through as literal arguments.
            Process process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            int read;
            char[] buffer = new char[4096];
            StringBuffer output = new StringBuffer();
            // read returns -1 at end of stream. Standard output is read to the end before waitFor;
            // standard error is never read and is not part of the result.
            while ((read = reader.read(buffer)) > 0) {
                output.append(buffer, 0, read);
            }
            reader.close();
            // The exit status is ignored, so a failing command still returns whatever it wrote to
            // standard output, possibly nothing.
            process.waitFor();
            return output.toString();
        } catch (IOException | InterruptedException e) {
            // Checked exceptions are wrapped as unchecked, which is what the catch (Exception)
            // blocks in the callers receive.
            throw new RuntimeException(e);
        }
    }
}
