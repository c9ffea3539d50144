#!/usr/bin/env python3
"""Compiles every source file of src/main/java, in the build or not, with stubs/ and the R
classes, and prints the errors file by file: Kotlin's (kotlinc reading the .java files too),
then javac's. While Kotlin has errors anywhere javac sees no Kotlin class, so javac errors
that only name a class declared in a .kt file are left out.

  python3 tools/full_tree_errors.py [--reparse] [PATH-PREFIX ...] [-f FILE]

--reparse reads the logs of the last run again instead of compiling.

With prefixes (paths under src/main/java, or files listing such paths with -f FILE), only
the errors of matching files are printed. The whole list is kept in
target/full-tree/errors.txt. Needs about 12 GB of memory and several minutes.
"""
import os, re, subprocess, sys
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
OUT = os.path.join(ROOT, 'target/full-tree')
GEN = os.path.join(ROOT, 'target/generated-sources/aapt')
STUBS = os.path.join(ROOT, 'stubs')


def mvn(*args, cwd=ROOT):
    subprocess.run(['mvn', '-B', '-q', *args], cwd=cwd, check=True)


def classpaths():
    os.makedirs(OUT, exist_ok=True)
    app_cp = os.path.join(OUT, 'app.classpath')
    mvn('generate-sources', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
        '-Dmdep.outputFile=' + app_cp)
    version = re.search(r'<kotlin.version>(.*?)<', open(os.path.join(ROOT, 'pom.xml')).read()).group(1)
    pom_dir = os.path.join(OUT, 'kotlin-compiler')
    os.makedirs(pom_dir, exist_ok=True)
    with open(os.path.join(pom_dir, 'pom.xml'), 'w') as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId>'
                '<artifactId>kotlin-compiler</artifactId><version>1</version><dependencies>'
                '<dependency><groupId>org.jetbrains.kotlin</groupId>'
                '<artifactId>kotlin-compiler-embeddable</artifactId><version>%s</version>'
                '</dependency></dependencies></project>' % version)
    kc_cp = os.path.join(OUT, 'kotlinc.classpath')
    mvn('dependency:build-classpath', '-Dmdep.outputFile=' + kc_cp, cwd=pom_dir)
    return open(app_cp).read().strip(), open(kc_cp).read().strip()


def sources(ext):
    found = []
    for top in (SRC, STUBS, GEN):
        for d, _, files in os.walk(top):
            found += [os.path.join(d, f) for f in files if f.endswith(ext)]
    return found


def run(cmd, log):
    with open(log, 'w') as f:
        subprocess.run(cmd, stdout=f, stderr=subprocess.STDOUT)
    return open(log, errors='replace').read()


DECLARED = re.compile(r'^\s*(?:(?:public|internal|private|open|abstract|sealed|data|enum|'
                      r'annotation|inner|final|value|fun)\s+)*(?:class|interface|object)\s+([A-Za-z_]\w*)', re.M)


def file_class(kt_path):
    """The class that holds a .kt file's top-level functions (FooBar.kt: FooBarKt)."""
    base = os.path.basename(kt_path)[:-3].split('.')[0]
    return base[0].upper() + base[1:] + 'Kt'


def kotlin_names(kt_files):
    """Simple names of the classes that .kt files declare, and their file-level classes."""
    names = set()
    for path in kt_files:
        names.update(DECLARED.findall(open(path, errors='replace').read()))
        names.add(file_class(path))
    return names


def left_out():
    """The files the README names under 'Left out of the build', relative to src/main/java or
    stubs/: paths (`dir/File.java`), folders (`dir/`), paths under a package
    (`remote/sdk/DataUsageActivity`) and
    bare class names (`ViewRenderer`, `ViewPagerLocator.kt`; a name ending in * stands for the
    names it begins). A bare name means the file of the flat package `unnamed` when there is
    one, else the files of that name anywhere. Files on build-sources.txt are never left out."""
    text = open(os.path.join(ROOT, 'README.md')).read().split('## Left out of the build', 1)[-1]
    text = text.split('\n## ', 1)[0]
    listed = {l.strip() for l in open(os.path.join(ROOT, 'build-sources.txt')) if l.strip()}
    files = set()
    for top in (SRC, STUBS):
        for d, _, names in os.walk(top):
            files.update(os.path.relpath(os.path.join(d, f), top) for f in names if f.endswith(('.java', '.kt')))
    found = set()
    for name in re.findall(r'`([^`\s]+)`', text):
        name = re.sub(r'^(src/main/java|stubs)/', '', name)
        if name in files:
            found.add(name)
            continue
        stem = re.sub(r'\.(java|kt)$', '', name)
        if stem.endswith('/'):
            match = {f for f in files if f.startswith(stem)}
        elif stem.endswith('*'):
            match = {f for f in files if f.startswith('unnamed/' + stem[:-1])}
        elif '/' not in stem and any(f in files for f in ('unnamed/%s.java' % stem, 'unnamed/%s.kt' % stem)):
            match = {f for f in files if f.rsplit('.', 1)[0] == 'unnamed/' + stem}
        else:
            match = {f for f in files if ('/' + f.rsplit('.', 1)[0]).endswith('/' + stem)}
        found |= match
    return found - listed


def main():
    args = sys.argv[1:]
    prefixes = []
    while args:
        a = args.pop(0)
        if a == '-f':
            prefixes += [l.strip() for l in open(args.pop(0)) if l.strip()]
        else:
            prefixes.append(a)
    reparse = '--reparse' in prefixes
    prefixes = [p for p in prefixes if p != '--reparse']
    if not reparse:
        app_cp, kc_cp = classpaths()
    # The files the README leaves out of the build (second copies of classes, among them) are
    # left out here too: compiled with the rest, a copy would clash with the class it copies.
    skipped = {os.path.join(base, p) for p in left_out() for base in (SRC, STUBS)}
    kt = [p for p in sources('.kt') if p not in skipped]
    java = [p for p in sources('.java') if p not in skipped]
    errors = defaultdict(list)
    kt_classes = os.path.join(OUT, 'kotlin-classes')
    if not reparse:
        subprocess.run(['rm', '-rf', kt_classes])
    klog = open(os.path.join(OUT, 'kotlinc.log'), errors='replace').read() if reparse else run(['java', '-Xmx12g', '-Xss8m', '-cp', kc_cp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
                '-Xnullability-annotations=@android.annotation:warn',
                '-Xjava-source-roots=' + ','.join((SRC, STUBS, GEN)),
                '-cp', app_cp, '-d', kt_classes] + kt,
               os.path.join(OUT, 'kotlinc.log'))
    for m in re.finditer(r'^(?:e: (?:file://)?)?(\S+\.(?:kt|java)):(\d+):(\d+):? (?:error: )?(.*)$', klog, re.M):
        if ' warning: ' in m.group(0):
            continue
        errors[os.path.join(ROOT, m.group(1))].append('kotlin %s:%s %s' % (m.group(2), m.group(3), m.group(4)))

    kt_names = kotlin_names(kt)
    listfile = os.path.join(OUT, 'javac.files')
    if not reparse:
        with open(listfile, 'w') as f:
            f.write('\n'.join('"%s"' % p for p in java))
    jlog = open(os.path.join(OUT, 'javac.log'), errors='replace').read() if reparse else run(['javac', '-J-Xmx12g', '-J-Xss8m', '--release', '17', '-implicit:none',
                '-nowarn', '-Xmaxerrs', '10000000', '-XDshould-stop.ifError=FLOW', '-encoding', 'UTF-8',
                '-cp', app_cp + ':' + kt_classes, '-d', os.path.join(OUT, 'java-classes'), '@' + listfile],
               os.path.join(OUT, 'javac.log'))
    blocks = re.split(r'^(?=/\S+\.java:\d+: error: )', jlog, flags=re.M)
    for block in blocks:
        m = re.match(r'(/\S+\.java):(\d+): error: (.*)', block)
        if not m:
            continue
        body = block.splitlines()
        symbol = ' '.join(l.strip() for l in body[1:] if l.strip().startswith(('symbol', 'location')))
        named = set(re.findall(r'[A-Za-z_]\w*', m.group(3) + ' ' + symbol + ' ' + (body[1] if len(body) > 1 else '')))
        missing = re.search(r'symbol:\s+(?:class|variable|method)\s+(\w+)', symbol)
        pkg = re.search(r'package (\S+) does not exist', m.group(3))
        if missing and missing.group(1) in kt_names:
            continue
        if pkg and len(body) > 1 and kt_names & set(re.findall(r'\w+', body[1].split(pkg.group(1))[-1])):
            continue
        if 'cannot find symbol' not in m.group(3) and not pkg and named & kt_names and 'Kt' in ''.join(named & kt_names):
            continue
        errors[m.group(1)].append('java %s %s %s' % (m.group(2), m.group(3), symbol))

    def rel(p):
        return os.path.relpath(p, ROOT)
    lines = []
    for path in sorted(errors):
        lines.append('%s (%d)' % (rel(path), len(errors[path])))
        lines += ['    ' + e for e in errors[path]]
    with open(os.path.join(OUT, 'errors.txt'), 'w') as f:
        f.write('\n'.join(lines) + '\n')
    shown = [p for p in sorted(errors)
             if not prefixes or any(rel(p).startswith(x) or os.path.relpath(p, SRC).startswith(x) for x in prefixes)]
    for path in shown:
        print('%s (%d)' % (rel(path), len(errors[path])))
        for e in errors[path]:
            print('    ' + e)
    total = len(kt) + len(java)
    print('%d files with errors of %d compiled (%d shown); full list: %s'
          % (len(errors), total, len(shown), rel(os.path.join(OUT, 'errors.txt'))))


if __name__ == '__main__':
    main()
