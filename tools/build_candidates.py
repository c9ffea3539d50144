#!/usr/bin/env python3
"""Finds the files of src/main/java and stubs/ that compile together with those already on the
in-build list (build-sources.txt), and adds them to the list.

  python3 tools/build_candidates.py [--dry-run]

Run tools/full_tree_errors.py first: the files it lists with errors are left out at once,
and so are the files the README names under 'Left out of the build'.
The rest, with the listed files, is compiled (kotlinc, then javac with Kotlin's classes);
files with errors are dropped and the rest compiled again (files that used them fail in turn),
until no error is left. Listed files that fail are reported and stay listed (the list only
grows).
"""
import os, re, subprocess, sys

from full_tree_errors import left_out

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
OUT = os.path.join(ROOT, 'target/candidates')
FULL = os.path.join(ROOT, 'target/full-tree')
LIST = os.path.join(ROOT, 'build-sources.txt')
STUBS = os.path.join(ROOT, 'stubs')
EXTRA = [os.path.join(ROOT, 'target/generated-sources/aapt')]


def all_sources():
    """Paths relative to src/main/java or stubs/ (their packages don't overlap)."""
    found = []
    for top in (SRC, STUBS):
        for d, _, files in os.walk(top):
            found += [os.path.relpath(os.path.join(d, f), top) for f in files if f.endswith(('.java', '.kt'))]
    return set(found)


def full_path(rel):
    path = os.path.join(SRC, rel)
    return path if os.path.exists(path) else os.path.join(STUBS, rel)


def relative(path):
    path = os.path.normpath(os.path.join(ROOT, path))
    return os.path.relpath(path, STUBS if path.startswith(STUBS + os.sep) else SRC)


def extra_sources():
    found = []
    for top in EXTRA:
        for d, _, files in os.walk(top):
            found += [os.path.join(d, f) for f in files if f.endswith(('.java', '.kt'))]
    return found


def compile_set(files, app_cp, kc_cp):
    """Returns the set of files (relative to src/main/java) that have errors."""
    bad = set()
    subprocess.run(['rm', '-rf', OUT])
    os.makedirs(OUT)
    paths = [full_path(f) for f in sorted(files)] + extra_sources()
    kt_classes = os.path.join(OUT, 'kotlin-classes')
    if any(p.endswith('.kt') for p in paths):
        args = os.path.join(OUT, 'kotlinc.args')
        with open(args, 'w') as f:
            f.write('\n'.join('"%s"' % p for p in paths))
        log = subprocess.run(['java', '-Xmx12g', '-Xss8m', '-cp', kc_cp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                              '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
                              '-Xnullability-annotations=@android.annotation:warn',
                              '-cp', app_cp, '-d', kt_classes, '@' + args],
                             capture_output=True, text=True, cwd=ROOT)
        with open(os.path.join(ROOT, 'target/candidates-kotlinc.log'), 'a') as f:
            f.write(log.stdout + log.stderr)
        for m in re.finditer(r'^(?:e: (?:file://)?)?(\S+\.(?:kt|java)):\d+:\d+:? (?:error: )?', log.stdout + log.stderr, re.M):
            if 'warning:' not in m.group(0):
                bad.add(relative(m.group(1)))
        if bad:
            return bad
    java = [p for p in paths if p.endswith('.java')]
    args = os.path.join(OUT, 'javac.args')
    with open(args, 'w') as f:
        f.write('\n'.join('"%s"' % p for p in java))
    log = subprocess.run(['javac', '-J-Xmx12g', '-J-Xss8m', '--release', '17', '-nowarn',
                          '-Xmaxerrs', '10000000', '-XDshould-stop.ifError=FLOW', '-encoding', 'UTF-8',
                          '-cp', app_cp + ':' + kt_classes, '-d', os.path.join(OUT, 'java-classes'), '@' + args],
                         capture_output=True, text=True)
    with open(os.path.join(ROOT, 'target/candidates-javac.log'), 'a') as f:
        f.write(log.stdout + log.stderr)
    for m in re.finditer(r'^(/\S+\.java):\d+: error:', log.stdout + log.stderr, re.M):
        bad.add(relative(m.group(1)))
    return bad


def main():
    dry = '--dry-run' in sys.argv
    app_cp = open(os.path.join(FULL, 'app.classpath')).read().strip()
    kc_cp = open(os.path.join(FULL, 'kotlinc.classpath')).read().strip()
    listed = [l.strip() for l in open(LIST) if l.strip()]
    errors = set()
    for line in open(os.path.join(FULL, 'errors.txt')):
        if line.startswith(('src/main/java/', 'stubs/')) and not line.startswith(' '):
            errors.add(relative(line.split(' (')[0]))
    everything = all_sources() - left_out()
    for log in ('target/candidates-kotlinc.log', 'target/candidates-javac.log'):
        open(os.path.join(ROOT, log), 'w').close()
    files = (everything - errors) | (set(listed) & everything)
    while True:
        bad = compile_set(files, app_cp, kc_cp)
        print('%d files compiled, %d with errors' % (len(files), len(bad)), *sorted(bad), sep='\n  ', flush=True)
        if not bad or not (bad & files):
            break
        failing_listed = bad & set(listed)
        if failing_listed:
            print('listed files that fail:', *sorted(failing_listed), sep='\n  ')
        files -= bad - set(listed)
        if failing_listed and not (bad - set(listed)):
            break
    new = sorted(files - set(listed))
    print('%d files to add' % len(new))
    if not dry:
        with open(LIST, 'w') as f:
            f.write('\n'.join(sorted(set(listed) | files)) + '\n')


if __name__ == '__main__':
    main()
