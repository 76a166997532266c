<!doctype html>
<html>
<head>
    <meta charset="utf-8">
    <title><g:layoutTitle/></title>
    <asset:stylesheet src="semantic.min.css"/>
    <g:layoutHead/>
</head>
<body>
<div class="ui container">
    <g:layoutBody/>
</div>
</body>
</html>
